/*
 * Immutable record of a game's last event, a type string plus an int side, built from explicit
 * values, from a Gson JsonObject through DiffSwarm helpers, as a copy, or from an Android Parcel.
 * Equality and hash cover both fields, and the parcel holds type then side, the same order the
 * private Parcel constructor reads them back.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;

import java.util.Objects;

public class GameLastEvent implements Parcelable {

    /**
     * Side value that callers can compare against getSide().
     */
    public static final int SIDE_TYPE_LEFT = 1;

    @SerializedName("type")
    final String type;
    @SerializedName("side")
    final int side;

    GameLastEvent(String type, int side) {
        this.type = type;
        this.side = side;
    }

    /**
     * Both fields come from the JSON keys type and side through DiffSwarm's optional readers, so
     * this constructor does no presence checks of its own.
     */
    GameLastEvent(JsonObject json) {
        this.type = DiffSwarm.optString(json, "type");
        this.side = DiffSwarm.optInt(json, "side");
    }

    GameLastEvent(GameLastEvent he) {
        this.type = he.type;
        this.side = he.side;
    }

    public String getType() {
        return type;
    }

    public int getSide() {
        return side;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GameLastEvent that = (GameLastEvent) o;
        return side == that.side &&
                Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, side);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the private Parcel constructor below; swapping these two
        // calls would misread both fields on the other side.
        dest.writeString(this.type);
        dest.writeInt(this.side);
    }

    private GameLastEvent(Parcel in) {
        this.type = in.readString();
        this.side = in.readInt();
    }

    public static final Creator<GameLastEvent> CREATOR = new Creator<GameLastEvent>() {
        @Override
        public GameLastEvent createFromParcel(Parcel source) {
            return new GameLastEvent(source);
        }

        @Override
        public GameLastEvent[] newArray(int size) {
            return new GameLastEvent[size];
        }
    };
}
