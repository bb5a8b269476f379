/*
 * Takes the date picked for the birth date, formats it with InnPresenter.formatDate and sends it
 * to the presenter's view state through showBirthday instead of writing the field directly.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import com.evtetra.sportsbook.dialog.DatePickerDialogFragment;

final class BirthDateSetCallback implements DatePickerDialogFragment.Callback {

    private final InnFragment fragment;

    BirthDateSetCallback(InnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(int year, int month, int dayOfMonth) {
        fragment.presenter.getViewState().showBirthday(InnPresenter.formatDate(year, month, dayOfMonth));
    }
}
