/*
 * Turns one loaded PersonalData record into calls on the presenter's view state, one per displayed
 * field. Along the way it converts the citizenship code to a country name and joins street, house
 * and flat into one address line.
 */
package com.evtetra.sportsbook.ui.main.account.personal;

import android.text.TextUtils;

import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.util.LanguageUtil;

import io.reactivex.functions.Consumer;

final class PersonalDataLoadedConsumer implements Consumer<PersonalData> {

    private final PersonalDataPresenter presenter;

    PersonalDataLoadedConsumer(final PersonalDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final PersonalData personalData) {
        // The numeric id is shown as text, so it goes through String.valueOf.
        presenter.getViewState().setUserId(String.valueOf(personalData.getId()));
        presenter.getViewState().setFirstName(personalData.getName());
        presenter.getViewState().setLastName(personalData.getSurname());
        presenter.getViewState().setBirthDate(personalData.getBirthdate());
        presenter.getViewState().setEmail(personalData.getEmail());

        String iso3CountryCode = personalData.getCitizenship();
        String countryName = LanguageUtil.iso3CountryCodeToCountryName(iso3CountryCode);
        presenter.getViewState().setCountry(countryName);

        presenter.getViewState().setCity(personalData.getLocality());

        // Street 'Main', house '5' and flat '12' give 'Main 5-12'. If either house or flat is
        // empty, neither is added and the address is just 'Main'.
        StringBuilder addressBuilder = new StringBuilder(personalData.getStreet());
        if (!TextUtils.isEmpty(personalData.getHouse()) && !TextUtils.isEmpty(personalData.getFlat())) {
            addressBuilder.append(' ');
            addressBuilder.append(personalData.getHouse());
            addressBuilder.append('-');
            addressBuilder.append(personalData.getFlat());
        }

        presenter.getViewState().setAddress(addressBuilder.toString());

        presenter.getViewState().setMobilePhone(personalData.getPhone());
    }
}
