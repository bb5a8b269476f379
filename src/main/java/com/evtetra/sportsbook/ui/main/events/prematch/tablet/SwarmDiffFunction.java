/*
 * Merges each JSON update into the presenter's current events with DiffSwarm, building items with
 * SportEventCreator, and returns the merged list downstream.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

import io.reactivex.functions.Function;

final class SwarmDiffFunction implements Function {
    private final TabletPrematchPresenter presenter;

    @Override
    public final Object apply(Object json) {
        // The result is stored back on the presenter before it is returned, so the next update is
        // merged into it.
        presenter.events = DiffSwarm.diff((JsonObject) json, presenter.events, new SportEventCreator());
        return presenter.events;
    }

    SwarmDiffFunction(TabletPrematchPresenter presenter) {
        this.presenter = presenter;
    }
}
