/*
 * Holds the live-score part of a game: the two scores, the current time and state, and the
 * pass_team value. Instances are built from JSON, patched in place by Game.consume through the
 * package-visible setters and field, and written to and read from a Parcel in one shared field
 * order. Because the setters are protected, code outside this package and its subclasses cannot
 * change an instance.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.util.FormatUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class GameInfo implements Parcelable {

    /**
     * A marker kept only in source; it documents that feed-team strings are team1 or team2, but it
     * checks nothing by itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TeamFeed {
    }

    /**
     * PASS_TEAM is both the JSON key read by the constructor and the Gson name of feedTeam.
     */
    public static final String PASS_TEAM = "pass_team";
    public static final String FIRST_TEAM = "team1";
    public static final String SECOND_TEAM = "team2";

    @SerializedName("current_game_time")
    String currentGameTime;
    @SerializedName("score1")
    int firstTeamScore;
    @SerializedName("score2")
    int secondTeamScore;
    @SerializedName("current_game_state")
    String currentGameState;
    @SerializedName(PASS_TEAM)
    String feedTeam;

    public GameInfo() {
    }

    public GameInfo(final JsonObject json) {
        // Time and state default to an empty string when the keys are absent, so
        // getCurrentGameTimeWithPattern works on objects built here; the pass_team value has no
        // default.
        this.currentGameTime = DiffSwarm.optString(json, "current_game_time", "");
        this.firstTeamScore = DiffSwarm.optInt(json, "score1");
        this.secondTeamScore = DiffSwarm.optInt(json, "score2");
        this.currentGameState = DiffSwarm.optString(json, "current_game_state", "");
        this.feedTeam = DiffSwarm.optString(json, PASS_TEAM);
    }

    protected GameInfo(Parcel in) {
        currentGameTime = in.readString();
        firstTeamScore = in.readInt();
        secondTeamScore = in.readInt();
        currentGameState = in.readString();
        feedTeam = in.readString();
    }

    public String getCurrentGameState() {
        // State reads as an empty string when unset, so callers such as GameArgsForPlayer never
        // receive null.
        return currentGameState == null ? "" : currentGameState;
    }

    protected void setCurrentGameState(String currentGameState) {
        this.currentGameState = currentGameState;
    }

    public String getCurrentGameTime() {
        return currentGameTime;
    }

    protected void setCurrentGameTime(String currentGameTime) {
        this.currentGameTime = currentGameTime;
    }

    public String getCurrentGameTimeWithPattern() {
        // Removes every match of FormatUtils.sTimePattern from the current time. The time must not
        // be null, which holds after the JSON constructor but not always after the no-argument
        // constructor or a Parcel.
        return FormatUtils.sTimePattern.matcher(getCurrentGameTime()).replaceAll("");
    }

    public int getFirstTeamScore() {
        return firstTeamScore;
    }

    protected void setFirstTeamScore(int firstTeamScore) {
        this.firstTeamScore = firstTeamScore;
    }

    public int getSecondTeamScore() {
        return secondTeamScore;
    }

    protected void setSecondTeamScore(int secondTeamScore) {
        this.secondTeamScore = secondTeamScore;
    }

    public @TeamFeed String getFeedTeam() {
        return feedTeam;
    }

    protected void setFeedTeam(final @TeamFeed String feedTeam) {
        // Accepts only "team1" or "team2" and throws IllegalArgumentException for anything else;
        // the argument must not be null.
        if (feedTeam.equals(GameInfo.FIRST_TEAM)) {
            this.feedTeam = GameInfo.FIRST_TEAM;
        } else if (feedTeam.equals(GameInfo.SECOND_TEAM)) {
            this.feedTeam = GameInfo.SECOND_TEAM;
        } else {
            throw new IllegalArgumentException("Unknown team");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GameInfo gameInfo = (GameInfo) o;

        // The pass_team value is neither compared nor hashed, so two infos that differ only in it
        // are equal; the scores are boxed by Objects.equals but still compared by value.
        return Objects.equals(firstTeamScore, gameInfo.firstTeamScore) &&
                Objects.equals(secondTeamScore, gameInfo.secondTeamScore) &&
                Objects.equals(currentGameTime, gameInfo.currentGameTime) &&
                Objects.equals(currentGameState, gameInfo.currentGameState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentGameTime, firstTeamScore, secondTeamScore, currentGameState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the Parcel format the Parcel constructor reads; both must change
        // together.
        dest.writeString(currentGameTime);
        dest.writeInt(firstTeamScore);
        dest.writeInt(secondTeamScore);
        dest.writeString(currentGameState);
        dest.writeString(feedTeam);
    }

    public static final Creator<GameInfo> CREATOR = new Creator<GameInfo>() {
        @Override
        public GameInfo createFromParcel(Parcel in) {
            return new GameInfo(in);
        }

        @Override
        public GameInfo[] newArray(int size) {
            return new GameInfo[size];
        }
    };
}
