/*
 * Error callback for AnnouncePresenter's announce subscription: it casts the emitted object to
 * Throwable and passes it to RxDecor.errorNoAction, tagged with the presenter's class.
 */
package com.evtetra.sportsbook.ui.announce;

import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.functions.Consumer;

final class AnnounceErrorConsumer implements Consumer {
    private final AnnouncePresenter presenter;

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        RxDecor.errorNoAction(presenter.getClass(), it);
    }

    AnnounceErrorConsumer(AnnouncePresenter presenter) {
        this.presenter = presenter;
    }
}
