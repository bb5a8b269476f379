/*
 * Replaces the presenter's selected event ids with a set built from the emitted list, which drops
 * duplicates, and tells the view to redraw market events from that set.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;

final class MarketEventsConsumer implements Consumer<List<Long>> {
    private final GamesPresenter presenter;

    @Override
    public final void accept(List<Long> value) {
        presenter.selectedEventIds = new HashSet<>(value);
        presenter.getViewState().updateMarketEvents(presenter.selectedEventIds);
    }

    MarketEventsConsumer(GamesPresenter presenter) {
        this.presenter = presenter;
    }
}
