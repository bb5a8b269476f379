/*
 * Maps a server JSON object to regions by feeding it, with the given filter, into the presenter's
 * shared sport event and then reading that object's regions back.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Region;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

final class RegionsLoadFunction implements Function<JsonObject, List<Region>> {
    private final GamesPresenter presenter;
    private final Map filter;

    @Override
    public final List<Region> apply(JsonObject jsonObject) {
        // consume must run first, because getRegions reads from the same shared object.
        presenter.sportEvent.consume(jsonObject, filter);

        return presenter.sportEvent.getRegions();
    }

    RegionsLoadFunction(GamesPresenter presenter, Map filter) {
        this.presenter = presenter;
        this.filter = filter;
    }
}
