/*
 * Sends a failed acceptance request to the handler that RxDecor.error builds for the presenter's
 * view state with an HttpErrorMessageFactory. A new factory and a new handler are created for each
 * error.
 */
package com.evtetra.sportsbook.ui.offer.accept;

import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.functions.Consumer;

final class OfferAcceptErrorConsumer implements Consumer<Throwable> {

    private final OfferAcceptancePresenter presenter;

    OfferAcceptErrorConsumer(OfferAcceptancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        RxDecor.error(presenter.getViewState(), new HttpErrorMessageFactory()).accept(error);
    }
}
