/*
 * Holds a pair of string values for team one and team two under a type key. It can be built from
 * JSON, by copying, or from a Parcel. Later updates go through consume, which touches only the two
 * team keys, so the type set at construction never changes through JSON. identify matches on type.
 * nameResId is set only by the setter, the copy constructor or a Parcel, never from JSON.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;

import java.util.Map;
import java.util.Objects;

public class TeamValue implements Parcelable, Updatable<TeamValue> {

    /**
     * Has no JSON name; callers pass it in, and identify matches on it.
     */
    private String type;

    @SerializedName("team1_value")
    private String teamFirst;

    @SerializedName("team2_value")
    private String teamSecond;

    private int nameResId;

    public TeamValue() {
    }

    public TeamValue(String teamFirst, String teamSecond) {
        this.teamFirst = teamFirst;
        this.teamSecond = teamSecond;
    }

    public TeamValue(TeamValue value) {
        this.type = value.type;
        this.nameResId = value.nameResId;
        this.teamFirst = value.teamFirst;
        this.teamSecond = value.teamSecond;
    }

    /**
     * nameResId stays 0 for objects built here.
     */
    public TeamValue(String type, JsonObject json) {
        this.type = type;
        this.teamFirst = DiffSwarm.optString(json, "team1_value");
        this.teamSecond = DiffSwarm.optString(json, "team2_value");
    }

    /**
     * Reads in the same order writeToParcel writes: type, nameResId, teamFirst, teamSecond.
     */
    protected TeamValue(Parcel in) {
        type = in.readString();
        nameResId = in.readInt();
        teamFirst = in.readString();
        teamSecond = in.readString();
    }

    public static final Creator<TeamValue> CREATOR = new Creator<TeamValue>() {
        @Override
        public TeamValue createFromParcel(Parcel in) {
            return new TeamValue(in);
        }

        @Override
        public TeamValue[] newArray(int size) {
            return new TeamValue[size];
        }
    };

    public String getType() {
        // Stores "" in place of null on first read. After any call here, identify(null) no longer
        // matches, because identify reads the field directly.
        if (type == null) {
            type = "";
            return type;
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getNameResId() {
        return nameResId;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public String getTeamFirst() {
        return teamFirst;
    }

    public void setTeamFirst(String teamFirst) {
        this.teamFirst = teamFirst;
    }

    public String getTeamSecond() {
        return teamSecond;
    }

    public void setTeamSecond(String teamSecond) {
        this.teamSecond = teamSecond;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(nameResId);
        dest.writeString(teamFirst);
        dest.writeString(teamSecond);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TeamValue teamValue = (TeamValue) o;
        // Equality also checks type and nameResId while hashCode uses only the team values. Equal
        // objects still share a hash, because their team values match.
        return nameResId == teamValue.nameResId &&
                Objects.equals(type, teamValue.type) &&
                Objects.equals(teamFirst, teamValue.teamFirst) &&
                Objects.equals(teamSecond, teamValue.teamSecond);
    }

    @Override
    public int hashCode() {
        return Objects.hash(teamFirst, teamSecond);
    }

    @Override
    public void consume(JsonObject object) {
        // Only the two team keys are applied; every other key, including any type, is ignored.
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            switch (entry.getKey()) {
                case "team1_value":
                    teamFirst = DiffSwarm.optString(entry.getValue());
                    break;
                case "team2_value":
                    teamSecond = DiffSwarm.optString(entry.getValue());
                    break;
            }
        }
    }

    @Override
    public boolean identify(String id) {
        // A null id matches only a null type; otherwise the match is an exact string comparison.
        return id != null ? id.equals(type) : type == null;
    }

    @Override
    public int compareTo(TeamValue teamValue) {
        // Every pair compares equal, so a stable sort keeps the received order.
        return 0;   //TODO do not change order
    }
}
