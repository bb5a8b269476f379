/*
 * Only the presenter's view state is used: count, stub and list are pushed to it in that order.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the events count summed over the loaded regions, then the list, or the empty stub when
 * nothing was loaded.
 */
final class LeaguesLoadedConsumer implements Consumer<List<SportEventView>> {
    private final LeaguesPresenter presenter;

    LeaguesLoadedConsumer(LeaguesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<SportEventView> sportEventViews) {
        // An empty list returns before any count is sent, so the previously shown count is left
        // unchanged.
        if (sportEventViews.isEmpty()) {
            presenter.getViewState().showEmptyFilteredEventsStub();
            return;
        }
        int eventCount = 0;
        for (SportEventView item : sportEventViews) {
            // League entries are skipped, so the total is the sum of the region counts. Regions
            // holding 3 and 5 events show "8".
            if (item instanceof ViewModelRegion) {
                eventCount += ((ViewModelRegion) item).getRegion().getEventsCount();
            }
        }
        presenter.getViewState().showEventCount(String.valueOf(eventCount));
        presenter.getViewState().hideEmptyFilteredEventsStub();
        presenter.getViewState().fetch(sportEventViews);
    }
}
