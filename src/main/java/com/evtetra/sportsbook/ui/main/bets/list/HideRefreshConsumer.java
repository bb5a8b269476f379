/*
 * For each item the bets stream emits, tells the presenter's view state to hide the
 * swipe-to-refresh indicator; the item itself is ignored.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import io.reactivex.functions.Consumer;

final class HideRefreshConsumer implements Consumer {

    private final BetsPresenter presenter;

    HideRefreshConsumer(BetsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object strings) {
        presenter.getViewState().hideSwipeToRefreshIndicator();
    }
}
