/*
 * Merges each incoming JSON update into the presenter's favorite sport events through DiffSwarm,
 * with SportEventCreator for the items, stores the merged result on the presenter, and passes it
 * downstream.
 */
package com.evtetra.sportsbook.ui.main.base;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

import io.reactivex.functions.Function;

final class SportEventDiffFunction implements Function {

    private final MainPresenter presenter;

    SportEventDiffFunction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object jsonObject) {
        // Diffs the received response against the current list and keeps the result
        presenter.favoriteSportEvents = DiffSwarm.diff((JsonObject) jsonObject, presenter.favoriteSportEvents, new SportEventCreator());

        // Returns the same reference just stored, so downstream steps and the presenter hold one
        // list.
        return presenter.favoriteSportEvents;
    }
}
