package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Region;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Feeds each JSON update into the presenter's sport event and returns its region list, which fetch
 * clears before every load.
 */
final class JsonResponseToRegions implements Function<JsonObject, List<Region>> {
    private final LeaguesPresenter presenter;

    JsonResponseToRegions(LeaguesPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Mutates presenter.sportEvent, which RegionsToViewModels then reads, so this step must come
     * first.
     */
    @Override
    public final List<Region> apply(JsonObject jsonObject) throws Exception {
        presenter.sportEvent.consume(jsonObject);
        return presenter.sportEvent.getRegions();
    }
}
