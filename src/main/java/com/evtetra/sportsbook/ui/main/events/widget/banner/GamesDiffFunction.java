/*
 * Map step of the banner games stream that merges each JSON update into the presenter's previous
 * sportEvents using DiffSwarm.diff and a new SportEventCreator.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

import io.reactivex.functions.Function;

final class GamesDiffFunction implements Function {
    private final BannerPagerPresenter presenter;

    @Override
    public final Object apply(Object item) {
        // Writing the result back makes the next update diff against it.
        this.presenter.sportEvents = DiffSwarm.diff((JsonObject) item, this.presenter.sportEvents, new SportEventCreator());
        return this.presenter.sportEvents;
    }

    GamesDiffFunction(BannerPagerPresenter presenter) {
        this.presenter = presenter;
    }
}
