/*
 * Serves as a reactive mapping step that turns a JSON object into the presenter's list of regions.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Region;

import java.util.List;

import io.reactivex.functions.Function;

final class ConsumeJsonMapper implements Function<JsonObject, List<Region>> {
    private final LeaguePresenter presenter;

    ConsumeJsonMapper(LeaguePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final List<Region> apply(JsonObject jsonObject) throws Exception {
        // Consume must run first, because getRegions reads the state this call just updated on the
        // shared sportEvent.
        presenter.sportEvent.consume(jsonObject);
        return presenter.sportEvent.getRegions();
    }
}
