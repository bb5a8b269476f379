/*
 * Turns each search response into the presenter's event list by diffing it against the previous
 * list with SportEventCreator.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

import java.util.List;

import io.reactivex.functions.Function;

final class SearchResultsMapper implements Function<JsonObject, List<SportEvent>> {
    private final SearchPresenter presenter;

    SearchResultsMapper(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final List<SportEvent> apply(JsonObject response) {
        // Storing the result back on the presenter lets the next response be diffed against this
        // one, until detachView clears the list.
        presenter.events = DiffSwarm.diff(response,
                presenter.events,
                new SportEventCreator());
        return presenter.events;
    }
}
