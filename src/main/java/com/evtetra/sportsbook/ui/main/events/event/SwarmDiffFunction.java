/*
 * Merges each incoming JSON diff into the presenter's sport event list and maps the first event of
 * the merged list to a game view model for the screen.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.SportEventGameFabrics;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

final class SwarmDiffFunction implements io.reactivex.functions.Function<JsonObject, ViewModelGame> {

    private final EventPresenter presenter;

    SwarmDiffFunction(EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewModelGame apply(JsonObject o) {
        // The merged list replaces the presenter's list, so the next diff is applied on top of
        // this one.
        presenter.sportEvents = DiffSwarm.diff(o, presenter.sportEvents, new SportEventCreator());
        // Only index 0 is used. A null or empty merged list yields a ViewModelGame with all nulls
        // instead of an exception.
        return presenter.sportEvents != null && !presenter.sportEvents.isEmpty() ?
                SportEventGameFabrics.copySingle(presenter.sportEvents.get(0)) :
                new ViewModelGame(null, null, null, null);
    }
}
