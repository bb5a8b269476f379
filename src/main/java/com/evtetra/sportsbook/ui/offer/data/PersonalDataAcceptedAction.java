/*
 * Completion action for the accept request: when the Completable finishes, it tells the
 * presenter's view state that the personal data was accepted.
 */
package com.evtetra.sportsbook.ui.offer.data;

import io.reactivex.functions.Action;

final class PersonalDataAcceptedAction implements Action {

    private final OfferPersonalDataPresenter presenter;

    PersonalDataAcceptedAction(OfferPersonalDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getViewState().onPersonalDataAccepted();
    }
}
