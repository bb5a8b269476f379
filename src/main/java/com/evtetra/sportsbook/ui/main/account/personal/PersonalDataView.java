/*
 * Declares what the personal-data screen must show: one string setter per field, with loading,
 * error and empty-stub calls inherited from its three base interfaces. PersonalDataView$$State
 * implements every method to record and forward calls.
 */
package com.evtetra.sportsbook.ui.main.account.personal;

import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

interface PersonalDataView extends LoadingWithRequestIdView, MvpErrorView, MvpEmptyView {

    void setUserId(final String userId);

    void setFirstName(final String firstName);

    void setLastName(final String lastName);

    void setBirthDate(final String birthDate);

    void setEmail(final String email);

    void setCountry(final String country);

    void setCity(final String city);

    void setAddress(final String address);

    void setMobilePhone(final String mobilePhone);
}
