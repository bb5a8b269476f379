/*
 * Contract that the presenter drives: besides the loading and error callbacks of the two base
 * views, it shows personal data and signals acceptance.
 */
package com.evtetra.sportsbook.ui.offer.data;

import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

interface OfferPersonalDataView extends MvpLoadingView, MvpErrorView {

    void showPersonalData(PersonalData personalData);

    void onPersonalDataAccepted();
}
