/*
 * Receives the mapped list of rows and updates the presenter's view state. The games count from
 * sportEvent is shown every time, then either the empty stub is shown or the rows are fetched and
 * the stub is hidden.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.List;

import io.reactivex.functions.Consumer;

final class ShowFilteredEventsConsumer implements Consumer<List<SportEventView>> {
    private final LeaguePresenter presenter;

    ShowFilteredEventsConsumer(LeaguePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<SportEventView> sportEventViews) {
        presenter.getViewState().showCount(presenter.sportEvent.getGamesCount());
        // An empty list leaves the previously fetched rows as they were and only shows the stub.
        if (sportEventViews.isEmpty()) {
            presenter.getViewState().showEmptyFilteredEventsStub();
        } else {
            presenter.getViewState().fetch(sportEventViews);
            presenter.getViewState().hideEmptyFilteredEventsStub();
        }
    }
}
