/*
 * Applies one incoming JSON update to the presenter's cached sport-event list and maps the result
 * to a single ViewModelGame. The list is shared state: each call replaces presenter.sportEvents
 * with the diffed list, so updates must be applied in arrival order.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.SportEventGameFabrics;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

final class SportEventDiffFunction implements io.reactivex.functions.Function<JsonObject, ViewModelGame> {

    private final FullScreenVideoPresenter presenter;

    SportEventDiffFunction(FullScreenVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewModelGame apply(JsonObject json) {
        presenter.sportEvents = DiffSwarm.diff(json, presenter.sportEvents, new SportEventCreator());
        // Only the first event is shown; a null or empty list yields a ViewModelGame built from
        // four nulls, so downstream code gets empty fields instead of an error.
        return presenter.sportEvents != null && !presenter.sportEvents.isEmpty() ? SportEventGameFabrics.copySingle(presenter.sportEvents.get(0)) : new ViewModelGame(null, null, null, null);
    }
}
