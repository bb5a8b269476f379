/*
 * Handles errors from the announce subscription: it passes the failure to RxDecor.errorNoAction
 * along with the presenter's class and changes no view state.
 */
package com.evtetra.sportsbook.ui.announce.badge;

import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.functions.Consumer;

final class AnnounceErrorConsumer implements Consumer {

    private final AnnounceBadgePresenter presenter;

    AnnounceErrorConsumer(AnnounceBadgePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // The raw Consumer receives an Object, so the value is cast; subscribe routes only errors
        // to this consumer.
        Throwable error = (Throwable) value;
        RxDecor.errorNoAction(presenter.getClass(), error);
    }
}
