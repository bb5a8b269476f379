/*
 * On the first gender choice, hides the gender validation error through the view state, then
 * unregisters itself from the radio group so later changes skip it.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import android.widget.RadioGroup;

final class GenderCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    private final PassportDataFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.mPresenter.getViewState().hideGenderButtonValidationError();
        fragment.mGenderRadioGroup.setOnCheckedChangeListener(null);
    }

    GenderCheckedChangeListener(PassportDataFragment fragment) {
        this.fragment = fragment;
    }
}
