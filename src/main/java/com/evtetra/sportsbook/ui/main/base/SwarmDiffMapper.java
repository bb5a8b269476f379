/*
 * Merges each swarm JSON update into the presenter's sportEvents with DiffSwarm.diff and a new
 * SportEventCreator, then emits the merged value.
 */
package com.evtetra.sportsbook.ui.main.base;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

final class SwarmDiffMapper implements io.reactivex.functions.Function {
    private final MainPresenter presenter;

    @Override
    public final Object apply(Object value) {
        // Stored on the presenter before returning, so the next update diffs against this result.
        presenter.sportEvents = DiffSwarm.diff((JsonObject) value, presenter.sportEvents,
                new SportEventCreator());
        return presenter.sportEvents;
    }

    SwarmDiffMapper(MainPresenter presenter) {
        this.presenter = presenter;
    }
}
