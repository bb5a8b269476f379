/*
 * Error handler for the presenter's internet-availability check: casts the error to Throwable and
 * hands it to RxDecor.errorNoAction under the presenter's class, without informing the view.
 */
package com.evtetra.sportsbook.ui.connection;

import com.evtetra.sportsbook.rx.RxDecor;

final class PresenterErrorConsumer implements io.reactivex.functions.Consumer {

    private final ConnectionErrorPresenter presenter;

    PresenterErrorConsumer(ConnectionErrorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        RxDecor.errorNoAction(ConnectionErrorPresenter.class, throwable);
    }
}
