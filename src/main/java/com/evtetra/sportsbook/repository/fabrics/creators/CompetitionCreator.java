/*
 * Builds and updates Competition models from diff data, and returns null for a competition that
 * has no name or no games. Ids of nameless competitions are kept in a list that lasts across
 * calls. Later creations for those ids are skipped without building anything, and setIsEmpty can
 * swap in a list held elsewhere.
 */
package com.evtetra.sportsbook.repository.fabrics.creators;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Updatable;
import com.evtetra.sportsbook.models.VideoTranslation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompetitionCreator extends BaseModelCreator<Competition> {

    // ids of competitions that came without a name
    private List<Long> skippedIds = new ArrayList<>();
    /**
     * Stays null with the no-argument constructor and is handed as is to each Competition built.
     */
    private Map<Long, List<VideoTranslation>> videoTranslations;

    public CompetitionCreator() { }

    public CompetitionCreator(Map<Long, List<VideoTranslation>> videoTranslations) {
        this.videoTranslations = videoTranslations;
    }

    @Override
    public Competition newInstance(JsonObject data) {
        Competition competition = null;
        // Relies on "id" being in the data, as the base class puts it there before this call.
        if (!skippedIds.contains(data.get("id").getAsLong())) {
            competition = new Competition(data, videoTranslations);
            // A nameless competition is recorded so later creations for its id are skipped
            // outright.
            if (TextUtils.isEmpty(competition.getName())) {
                skippedIds.add(competition.getId());
                competition = null;
            } else {
                competition = nullIfNoGames(competition);
            }
        }
        return competition;
    }

    @Override
    public Competition consume(Updatable updatable, JsonObject data) {
        Competition competition = null;
        if (updatable instanceof Competition) {
            // The update is applied to a copy from the copy constructor, not to the object passed
            // in.
            Competition updatableCopy = new Competition((Competition) updatable);
            updatableCopy.consume(data);
            if (TextUtils.isEmpty(updatableCopy.getName())) {
                // A nameless update is recorded and gives null; consume itself does not check the
                // skipped list, and nothing here ever removes an id from it.
                skippedIds.add(updatableCopy.getId());
            } else {
                competition = nullIfNoGames(updatableCopy);
            }
        }
        return competition;
    }

    /**
     * An empty games list turns the competition into null.
     */
    private static Competition nullIfNoGames(Competition competition) {
        return competition.getGames().isEmpty() ? null : competition;
    }

    protected void setIsEmpty(List<Long> skippedIds) {
        this.skippedIds = skippedIds;
    }

    @Override public String field() { return "competition"; }
}
