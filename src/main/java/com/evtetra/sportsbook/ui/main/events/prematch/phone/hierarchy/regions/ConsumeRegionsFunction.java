/*
 * Pipeline step that merges each JSON message from the region request into the presenter's shared
 * sportEvent and passes on that event's region list.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

final class ConsumeRegionsFunction implements Function {

    private final RegionsPresenter presenter;

    ConsumeRegionsFunction(RegionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        JsonObject jsonObject = (JsonObject) obj;
        presenter.sportEvent.consume(jsonObject);
        // Returns the event's region list as it stands after consume, not a list built from this
        // message alone.
        return presenter.sportEvent.getRegions();
    }

}
