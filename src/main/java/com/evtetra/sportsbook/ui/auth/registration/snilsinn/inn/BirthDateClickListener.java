/*
 * Opens the date picker for the birth date field on click, passing a new BirthDateSetCallback and
 * the field's current text, so the chosen date returns through the presenter.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.view.View;

final class BirthDateClickListener implements View.OnClickListener {

    private final InnFragment fragment;

    BirthDateClickListener(InnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showDatePicker(new BirthDateSetCallback(fragment), fragment.mBirthDateValidationLayout.getEditText().getText().toString());
    }
}
