/*
 * Models one event inside a bet, parsed from JSON under the listed keys; the coefficient arrives
 * as "coeficient". It is parceled as part of Bet's event list. writeToParcel puts a presence byte
 * before the nullable gameId, then writes every other field in a fixed order, and the Parcel
 * constructor reads them back the same way. result has no @SerializedName, so Gson maps it by its
 * field name, and it can also be set through setResult.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class BetEvent implements Parcelable, BetItem {

    public static final Creator<BetEvent> CREATOR = new Creator<BetEvent>() {
        @Override
        public BetEvent createFromParcel(Parcel in) {
            return new BetEvent(in);
        }

        @Override
        public BetEvent[] newArray(int size) {
            return new BetEvent[size];
        }
    };
    @SerializedName("game_id")
    private Long gameId;
    @SerializedName("game_name")
    private String gameName;
    @SerializedName("game_start_date")
    private long gameStartDate;
    @SerializedName("coeficient")
    private double factor;
    @SerializedName("competition_name")
    private String competitionName;
    @SerializedName("name")
    private String eventName;
    @SerializedName("is_live")
    private boolean live;
    @SerializedName("market_name")
    private String marketName;
    @SerializedName("outcome")
    private int outcome;
    /**
     * No getter exposes it, but it is still parceled so that the read and write sequences stay
     * aligned.
     */
    @SerializedName("sport_index")
    private long sportIndex; // Unused for now.
    @SerializedName("sport_name")
    private String sportName;
    private String result;

    /**
     * Same order as writeToParcel. A gameId presence byte of 0 means null and is followed directly
     * by gameName.
     */
    protected BetEvent(Parcel in) {
        if (in.readByte() == 0) {
            gameId = null;
        } else {
            gameId = in.readLong();
        }
        gameName = in.readString();
        gameStartDate = in.readLong();
        factor = in.readDouble();
        competitionName = in.readString();
        eventName = in.readString();
        live = in.readByte() != 0;
        marketName = in.readString();
        outcome = in.readInt();
        sportIndex = in.readLong();
        sportName = in.readString();
        result = in.readString();
    }

    public Long getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * MILLISECONDS.toMillis returns its argument unchanged, so this is gameStartDate exactly as
     * stored.
     */
    public long getStartDate() {
        return TimeUnit.MILLISECONDS.toMillis(gameStartDate);
    }

    public double getFactor() {
        return factor;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getEventName() {
        return eventName;
    }

    public boolean isLive() {
        return live;
    }

    public String getMarketName() {
        return marketName;
    }

    public int getOutcome() {
        return outcome;
    }

    public String getSportName() {
        return sportName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep in step with BetEvent(Parcel). Adding or reordering a field here requires the same
     * change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (gameId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(gameId);
        }
        dest.writeString(gameName);
        dest.writeLong(gameStartDate);
        dest.writeDouble(factor);
        dest.writeString(competitionName);
        dest.writeString(eventName);
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeString(marketName);
        dest.writeInt(outcome);
        dest.writeLong(sportIndex);
        dest.writeString(sportName);
        dest.writeString(result);
    }
}
