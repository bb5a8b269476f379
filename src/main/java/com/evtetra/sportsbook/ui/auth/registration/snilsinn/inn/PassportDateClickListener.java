/*
 * Opens the date picker for the passport date field on click, passing a new
 * PassportDateSetCallback and the field's current text, so the chosen date returns through the
 * presenter.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.view.View;

final class PassportDateClickListener implements View.OnClickListener {

    private final InnFragment fragment;

    PassportDateClickListener(InnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showDatePicker(new PassportDateSetCallback(fragment), fragment.mPassportDateValidationLayout.getEditText().getText().toString());
    }
}
