/*
 * Requests a new SMS code for the phone number currently typed into the fragment.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import android.view.View;

final class ResendSmsClickListener implements View.OnClickListener {
    private final NewUserInfoFragment fragment;

    @Override
    public final void onClick(View view) {
        // The text is read at click time, mask included; the presenter unmasks it.
        this.fragment.mPresenter.requestPhoneCode(this.fragment.mPhoneValidationLayout.getTextAsString());
    }

    ResendSmsClickListener(NewUserInfoFragment fragment) {
        this.fragment = fragment;
    }
}
