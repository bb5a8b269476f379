/*
 * A read-only Gson model of a game result. Every value, including ids, scores and the date, is
 * kept as the raw JSON string without parsing. There are no setters, so only Gson fills the
 * fields, and a field stays null when its key is missing.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.annotations.SerializedName;

public class ResultGame {

    /**
     * The JSON key is spelled completition_name. The annotation must keep that exact spelling, or
     * the value will not be read.
     */
    @SerializedName("completition_name")
    private String completitionName;

    @SerializedName("scores1")
    private String scores1;

    @SerializedName("game_name")
    private String gameName;

    @SerializedName("scores")
    private String scores;

    @SerializedName("date")
    private String date;

    @SerializedName("game_id")
    private String gameId;

    @SerializedName("odd")
    private String odd;

    @SerializedName("sport_id")
    private String sportId;

    public String getCompletitionName() {
        return completitionName;
    }

    public String getScores1() {
        return scores1;
    }

    public String getGameName() {
        return gameName;
    }

    public String getScores() {
        return scores;
    }

    public String getDate() {
        return date;
    }

    public String getGameId() {
        return gameId;
    }

    public String getOdd() {
        return odd;
    }

    public String getSportId() {
        return sportId;
    }
}
