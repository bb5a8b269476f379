/*
 * Success callback for the personal data load; it casts each item to PersonalData and shows it
 * through the presenter's view state.
 */
package com.evtetra.sportsbook.ui.offer.data;

import com.evtetra.sportsbook.models.PersonalData;

import io.reactivex.functions.Consumer;

final class PersonalDataConsumer implements Consumer {

    private final OfferPersonalDataPresenter presenter;

    PersonalDataConsumer(OfferPersonalDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object personalData) {
        // A null item is skipped, which leaves the screen as it was.
        if (personalData != null) {
            presenter.getViewState().showPersonalData((PersonalData) personalData);
        }
    }
}
