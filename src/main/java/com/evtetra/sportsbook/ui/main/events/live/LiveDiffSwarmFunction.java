/*
 * An RxJava mapping step that casts each incoming swarm update to a Gson JsonObject. It folds the
 * update into the presenter's sportEvents through DiffSwarm, using a SportEventCreator built from
 * the stored arguments, and emits the merged result.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

import io.reactivex.functions.Function;

import java.util.Map;

final class LiveDiffSwarmFunction implements Function {
    private final LivePresenter presenter;
    private final Map creatorArgs;

    LiveDiffSwarmFunction(LivePresenter presenter, Map creatorArgs) {
        this.presenter = presenter;
        this.creatorArgs = creatorArgs;
    }

    // Merges the incoming swarm update into the presenter's current events.
    @Override public final Object apply(Object json) {
        // The result is written back to the presenter before it is returned, so the next update
        // diffs against it. A new creator is built for every update.
        presenter.sportEvents = DiffSwarm.diff((JsonObject) json, presenter.sportEvents, new SportEventCreator(creatorArgs));
        return presenter.sportEvents;
    }
}
