/*
 * Turns each fetched game JSON into the game shown by the popup. The holder's current list goes
 * into DiffSwarm.diff with a GameCreator, the result replaces holder.games, and the first entry is
 * returned, or null when that list is null or empty.
 */
package com.evtetra.sportsbook.widget.popup;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.GameCreator;

import io.reactivex.functions.Function;

final class GameFetchMapper implements Function<JsonObject, Game> {

    private final PopUpHolder holder;

    GameFetchMapper(PopUpHolder holder) {
        this.holder = holder;
    }

    @Override
    public Game apply(JsonObject gameJson) {
        holder.games = DiffSwarm.diff(gameJson, holder.games, new GameCreator());
        return holder.games == null || holder.games.isEmpty() ? null : holder.games.get(0);
    }
}
