/*
 * Takes the date picked for the passport, formats it with InnPresenter.formatDate and sends it to
 * the presenter's view state through showPassportDate instead of writing the field directly.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import com.evtetra.sportsbook.dialog.DatePickerDialogFragment;

final class PassportDateSetCallback implements DatePickerDialogFragment.Callback {

    private final InnFragment fragment;

    PassportDateSetCallback(InnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(int year, int month, int dayOfMonth) {
        fragment.presenter.getViewState().showPassportDate(InnPresenter.formatDate(year, month, dayOfMonth));
    }
}
