/*
 * Creates Game models from diff data, handing each the video translation map given at
 * construction, and applies updates to a copy of an existing Game. Unlike the competition, region
 * and sport creators, it drops no Game for being empty.
 */
package com.evtetra.sportsbook.repository.fabrics.creators;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Updatable;
import com.evtetra.sportsbook.models.VideoTranslation;

import java.util.List;
import java.util.Map;

public class GameCreator extends BaseModelCreator<Game> {

    /**
     * Null when built with the no-argument constructor.
     */
    private Map<Long, List<VideoTranslation>> videoTranslations;

    public GameCreator() { }

    public GameCreator(Map<Long, List<VideoTranslation>> videoTranslations) {
        this.videoTranslations = videoTranslations;
    }

    @Override
    public Game newInstance(JsonObject data) {
        return new Game(data, videoTranslations);
    }

    @Override
    public Game consume(Updatable updatable, JsonObject data) {
        Game game = null;
        if (updatable instanceof Game) {
            // A non-Game updatable gives null; otherwise the copy takes the update.
            game = new Game((Game) updatable);
            game.consume(data);
        }
        return game;
    }

    @Override public String field() { return "game"; }
}
