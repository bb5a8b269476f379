/*
 * Merges each incoming JSON diff into the presenter's cached sportEvents list with DiffSwarm and a
 * SportEventCreator, then emits that list downstream.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

import java.util.List;

import io.reactivex.functions.Function;

final class EventsDiffMapper implements Function<JsonObject, List<SportEventItem>> {
    private final PrematchPresenter presenter;

    @Override
    public final List<SportEventItem> apply(JsonObject json) {
        // The result is stored back on the presenter before it is returned, so the next diff is
        // applied on top of the merged list.
        presenter.sportEvents = DiffSwarm.diff(json, presenter.sportEvents, new SportEventCreator());
        return presenter.sportEvents;
    }

    EventsDiffMapper(PrematchPresenter presenter) {
        this.presenter = presenter;
    }
}
