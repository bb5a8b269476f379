/*
 * Passes each incoming JSON update, together with the presenter's current sport-event list and a
 * SportEventCreator, to DiffSwarm.diff and returns the list it produces.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

import io.reactivex.functions.Function;

import java.util.List;

final class FavoritesDiffFunction implements Function<JsonObject, List<SportEvent>> {

    private final FavoritesPresenter presenter;

    FavoritesDiffFunction(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<SportEvent> apply(JsonObject array) {
        // The new list is stored in presenter.sportEvents before it is returned, so the next
        // update is compared with this list and not with an older one.
        return presenter.sportEvents = DiffSwarm.diff(array, presenter.sportEvents, new SportEventCreator());
    }
}
