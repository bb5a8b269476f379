/*
 * Maps a raw swarm JSON reply to a single sport event: DiffSwarm.diff builds events with a
 * SportEventCreator, and the first one is returned, or null when the result is null or empty.
 */
package com.evtetra.sportsbook.ui.common.transition;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

import java.util.List;

final class SportEventMapper implements io.reactivex.functions.Function {
    private final TargetTransitionPresenter presenter;

    @Override
    public final Object apply(Object o) {
        List list = DiffSwarm.diff((JsonObject) o, null, new SportEventCreator());
        if (list != null && list.size() > 0) {
            return (SportEvent) list.get(0);
        } else {
            return null;
        }
    }

    SportEventMapper(TargetTransitionPresenter presenter) {
        this.presenter = presenter;
    }
}
