/*
 * Models a sports competition that holds a list of games. It can be filled by Gson through the
 * field annotations, read back from a Parcel, or built from a JSON object whose "game" member is
 * merged into the list by DiffSwarm.diff using a GameCreator. Later partial JSON updates go
 * through consume, which changes only the keys present and reuses the stored creator. Sorting
 * follows the order field, and equality and hashing ignore the games.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.models.expandable.ParentItemView;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.GameCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Competition implements Parcelable, Orderable, SportEventItem<Competition>, ParentItemView {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private int order;
    @SerializedName("event")
    private int event;
    @SerializedName("game")
    private List<Game> games = new ArrayList<>();

    /**
     * Kept so that later consume calls diff games with the same creator. It stays null after the
     * no-arg, copy and Parcel constructors, and after JSON without a "game" key; consume then
     * creates one when it is needed.
     */
    private GameCreator gameCreator;

    public static final Creator<Competition> CREATOR = new Creator<Competition>() {
        @Override
        public Competition createFromParcel(Parcel source) {
            return new Competition(source);
        }

        @Override
        public Competition[] newArray(int size) {
            return new Competition[size];
        }
    };

    public Competition() {
    }

    public Competition(long id, String name, int order, int event, List<Game> games) {
        this.id = id;
        this.name = name;
        this.order = order;
        this.event = event;
        this.games = games;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the game creator is not part of
     * the parcel.
     */
    protected Competition(Parcel in) {
        id = in.readLong();
        name = in.readString();
        order = in.readInt();
        event = in.readInt();
        games = in.createTypedArrayList(Game.CREATOR);
    }

    /**
     * The "id" key is required: Gson's get returns null for a missing member, so getAsInt would
     * throw there, while the other keys go through the optional readers. Games are diffed against
     * the initial empty list.
     */
    protected Competition(JsonObject competitionObject, GameCreator gameCreator) {
        this.id = competitionObject.get("id").getAsInt();
        this.name = DiffSwarm.optString(competitionObject, "name");
        this.order = DiffSwarm.optInt(competitionObject, "order");
        this.event = DiffSwarm.optInt(competitionObject, "event");

        if (competitionObject.has("game")) {
            this.gameCreator = gameCreator;
            this.games = DiffSwarm.diff(competitionObject.get("game"), this.games, this.gameCreator);
        }
    }

    /**
     * The games list is a new ArrayList, but the Game objects in it are shared with the source,
     * and the game creator is not copied.
     */
    public Competition(Competition competition) {
        this.id = competition.getId();
        this.name = competition.getName();
        this.order = competition.getOrder();
        this.event = competition.getEvent();
        if (competition.games != null) {
            this.games = new ArrayList<>(competition.getGames());
        }
    }

    public Competition(JsonObject competitionObject) {
        this(competitionObject, new GameCreator());
    }

    public Competition(JsonObject competitionObject, Map<Long, List<VideoTranslation>> map) {
        this(competitionObject, new GameCreator(map));
    }

    /**
     * Zero id, empty name and a mutable empty game list, so callers can add games without a null
     * check.
     */
    public static Competition getEmpty() {
        return new Competition(0, "", 0, 0, new ArrayList<Game>());
    }

    /**
     * Applies only the keys present in the update; "id" and unknown keys are ignored. A missing
     * creator is made lazily, so a competition built without games can still receive them, and
     * each "game" entry is diffed against the current list.
     */
    @Override
    public void consume(JsonObject o) {
        for (Map.Entry<String, JsonElement> jsonElementEntry : o.entrySet()) {
            switch (jsonElementEntry.getKey()) {
                case "name":
                    this.name = DiffSwarm.optString(jsonElementEntry.getValue());
                    break;
                case "order":
                    this.order = DiffSwarm.optInt(jsonElementEntry.getValue());
                    break;
                case "event":
                    this.event = DiffSwarm.optInt(jsonElementEntry.getValue());
                    break;
                case "game":
                    if (this.gameCreator == null) this.gameCreator = new GameCreator();
                    this.games = DiffSwarm.diff(jsonElementEntry.getValue(), this.games, this.gameCreator);
                    break;
            }
        }
    }

    @Override
    public boolean identify(String identifier) {
        // Compares against the decimal form of the id: id 42 matches "42" but not "042" or null.
        return identifier != null && identifier.equals(String.valueOf(this.id));
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getEvent() {
        return event;
    }

    public List<Game> getGames() {
        // Never returns null; when no list is set, the shared empty list is returned and it cannot
        // be modified.
        return games == null ? Collections.<Game>emptyList() : games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(order);
        dest.writeInt(event);
        dest.writeTypedList(games);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Competition that = (Competition) o;
        // Games are left out, so two competitions with the same id, name, order and event are
        // equal whatever their games; hashCode uses the same four fields to keep the equals
        // contract.
        return id == that.id &&
                order == that.order &&
                event == that.event &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, order, event);
    }

    @Override
    public int compareTo(Competition another) {
        // Ascending by order, so order 1 sorts before order 3; equal orders compare as 0.
        return Integer.compare(this.getOrder(), another.getOrder());
    }
}
