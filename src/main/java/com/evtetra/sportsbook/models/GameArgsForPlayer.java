/*
 * Carries a Parcelable snapshot of one game: its id, the given sport id, the team names, and the
 * score, time, state and pass_team value from its GameInfo, plus its markets and stats. Instances
 * come only from createGameArgsFromGame or from a Parcel and are read through getters.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameArgsForPlayer implements Parcelable {

    private long gameId;
    private long sportId;
    private String firstTeamName;
    private String secondTeamName;
    private String currentGameTime;
    private int firstTeamScore;
    private int secondTeamScore;
    /**
     * The constructors always replace this empty default; through the factory the value comes from
     * GameInfo.getCurrentGameState, which never returns null.
     */
    private String currentGameState = "";
    private List<Market> markets;
    private List<TeamValue> teamValues;
    private String feedTeam;


    /**
     * Private, so callers must build instances through createGameArgsFromGame.
     */
    private GameArgsForPlayer(final long gameId,
                              final long sportId,
                              final String firstTeamName,
                              final String secondTeamName,
                              final String currentGameTime,
                              final int firstTeamScore,
                              final int secondTeamScore,
                              final String currentGameState,
                              final List<Market> markets,
                              final List<TeamValue> teamValues,
                              final String feedTeam
    ) {
        this.gameId = gameId;
        this.sportId = sportId;
        this.firstTeamName = firstTeamName;
        this.secondTeamName = secondTeamName;
        this.currentGameTime = currentGameTime;
        this.firstTeamScore = firstTeamScore;
        this.secondTeamScore = secondTeamScore;
        this.currentGameState = currentGameState;
        this.markets = markets;
        this.teamValues = teamValues;
        this.feedTeam = feedTeam;
    }


    /**
     * Read order mirrors writeToParcel, with the feed team before both lists; a change on one side
     * needs the same change on the other.
     */
    protected GameArgsForPlayer(Parcel in) {
        gameId = in.readLong();
        sportId = in.readLong();
        firstTeamName = in.readString();
        secondTeamName = in.readString();
        currentGameTime = in.readString();
        firstTeamScore = in.readInt();
        secondTeamScore = in.readInt();
        currentGameState = in.readString();
        feedTeam = in.readString();
        markets = in.createTypedArrayList(Market.CREATOR);
        teamValues = in.createTypedArrayList(TeamValue.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(gameId);
        dest.writeLong(sportId);
        dest.writeString(firstTeamName);
        dest.writeString(secondTeamName);
        dest.writeString(currentGameTime);
        dest.writeInt(firstTeamScore);
        dest.writeInt(secondTeamScore);
        dest.writeString(currentGameState);
        dest.writeString(feedTeam);
        dest.writeTypedList(markets);
        dest.writeTypedList(teamValues);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameArgsForPlayer> CREATOR = new Creator<GameArgsForPlayer>() {
        @Override
        public GameArgsForPlayer createFromParcel(Parcel in) {
            return new GameArgsForPlayer(in);
        }

        @Override
        public GameArgsForPlayer[] newArray(int size) {
            return new GameArgsForPlayer[size];
        }
    };

    public static GameArgsForPlayer createGameArgsFromGame(final Game game, final long sportId) {
        // Returns null both for a null game and for a game without info, so callers must handle
        // null.
        if (game == null || game.getInfo() == null) {
            return null;
        }
        // The time is taken with the pattern matches removed. The markets and stats lists are the
        // game's own instances, not copies, so later changes to them show here until the object is
        // parcelled; getMarkets also stores a new empty list in the game if it had none.
        return new GameArgsForPlayer(
                game.getId(), sportId, game.getFirstTeamName(), game.getSecondTeamName(),
                game.getInfo().getCurrentGameTimeWithPattern(),
                game.getInfo().getFirstTeamScore(), game.getInfo().getSecondTeamScore(),
                game.getInfo().getCurrentGameState(), game.getMarkets(), game.getStats(),
                game.getInfo().getFeedTeam()
        );
    }

    public long getGameId() {
        return gameId;
    }

    public long getSportId() {
        return sportId;
    }

    public String getFirstTeamName() {
        return firstTeamName;
    }

    public String getSecondTeamName() {
        return secondTeamName;
    }

    public String getCurrentGameTime() {
        return currentGameTime;
    }

    public int getFirstTeamScore() {
        return firstTeamScore;
    }

    public int getSecondTeamScore() {
        return secondTeamScore;
    }

    public String getCurrentGameState() {
        return currentGameState;
    }

    public List<Market> getMarkets() {
        return markets;
    }

    public List<TeamValue> getTeamValues() {
        return teamValues;
    }

    public String getFeedTeam() {
        return feedTeam;
    }
}
