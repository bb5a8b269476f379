/*
 * Passes the status from a successful acceptance request to the view state, which forwards it to
 * the fragment and from there to the host activity.
 */
package com.evtetra.sportsbook.ui.offer.accept;

import io.reactivex.functions.Consumer;

final class OfferAcceptedConsumer implements Consumer<Integer> {

    private final OfferAcceptancePresenter presenter;

    OfferAcceptedConsumer(OfferAcceptancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer offerAcceptStatus) {
        if (offerAcceptStatus == null) {
            throw new IllegalStateException();
        } else {
            presenter.getViewState().onOfferAccepted(offerAcceptStatus);
        }
    }
}
