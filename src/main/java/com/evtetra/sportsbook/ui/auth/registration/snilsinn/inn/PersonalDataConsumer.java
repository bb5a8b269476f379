/*
 * Pre-fills the INN form from stored PersonalData by sending each non-empty value to the matching
 * view state method, then asks the presenter for a captcha.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.text.TextUtils;

import com.evtetra.sportsbook.models.PersonalData;

import io.reactivex.functions.Consumer;

final class PersonalDataConsumer implements Consumer {

    private final InnPresenter presenter;

    PersonalDataConsumer(InnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        final PersonalData personalData = (PersonalData) o;
        // An empty value sends nothing, so no command is queued for that field.
        if (!TextUtils.isEmpty(personalData.getSurname())) {
            presenter.getViewState().showLastName(personalData.getSurname());
        }
        if (!TextUtils.isEmpty(personalData.getName())) {
            presenter.getViewState().showName(personalData.getName());
        }
        if (!TextUtils.isEmpty(personalData.getMiddleName())) {
            presenter.getViewState().showMiddleName(personalData.getMiddleName());
        }
        // Series and number are sent only as a pair and joined with no separator; for example,
        // 4510 and 123456 become 4510123456.
        if (!TextUtils.isEmpty(personalData.getDocSeries()) && !TextUtils.isEmpty(personalData.getDocNum())) {
            presenter.getViewState().showDocSeriesAndNumber(personalData.getDocSeries() + personalData.getDocNum());
        }
        if (!TextUtils.isEmpty(personalData.getIssueDate())) {
            presenter.getViewState().showPassportDate(personalData.getIssueDate());
        }
        if (!TextUtils.isEmpty(personalData.getBirthdate())) {
            presenter.getViewState().showBirthday(personalData.getBirthdate());
        }

        // Runs whichever fields were present, so a captcha is requested even when every value is
        // empty.
        presenter.getCaptcha();
    }
}
