/*
 * Mutable betting market (id, type, optional base, cashout flag, name, order and a list of
 * MarketEvent children) that is built from a JsonObject and then patched in place by consume()
 * with partial JSON updates, where identify() matches an update key against the id. Both paths
 * rebuild the event list through DiffSwarm.diff with an EventCreator whose flag is true when the
 * type contains "Handicap", so the type must be known before events are built. Markets sort by
 * order, travel through Android Parcels, and the static sets classify result markets by type or
 * lowercase name.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.models.expandable.ParentItemView;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.EventCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Market implements Parcelable, Orderable, Updatable<Market>, ParentItemView {

    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private String type;
    @SerializedName("base")
    private Float base;
    @SerializedName("cashout")
    private boolean cashout;
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private int order;
    @SerializedName("event")
    private List<MarketEvent> events;

    /**
     * Not read from JSON; it is set only through setColumnsCount, the copy constructor or a
     * Parcel.
     */
    private int columnsCount;

    /**
     * Market type strings grouped as match-result types; the set is wrapped as unmodifiable, so
     * add() on it throws UnsupportedOperationException.
     */
    public static final Set<String> TYPE_MATCH_RESULT_POSSIBLE = Collections.unmodifiableSet(new HashSet<String>() {
        {
            add("MatchWinner");
            add("GameWinner");
            add("MatchResult(NoDraw)");
            add("MatchWinner3");
            add("MatchResult(DrawNoBet)");
            add("MatchWinner2");
            add("Winner");
            add("Match Winner 2 Way");
            add("MatchWinner2Way");
            add("Winner1");
            add("Wiiner");
            add("MatchResult");
            add("GameResult");
            add("1X2");
            add("MatchWinner3Way");
        }
    });

    /**
     * Lowercase market names that isResultMarket() looks up after lowercasing the market's name.
     */
    public static final Set<String> NAMES_MATCH_RESULT = Collections.unmodifiableSet(new HashSet<String>() {
        {
            add("match result");
            add("исход");
        }
    });

    public Market() {
    }

    public Market(Market m) {
        this.id = m.id;
        this.type = m.type;
        this.base = m.base;
        this.cashout = m.cashout;
        this.name = m.name;
        this.order = m.order;
        this.columnsCount = m.columnsCount;
        // Copies the list but not its elements, so both markets share the same MarketEvent
        // objects; a null list stays null.
        if (m.events != null) {
            this.events = new ArrayList<>(m.events);
        }
    }

    public Market(JsonObject object) {
        // The id key is required: if it is missing, get returns null and this line throws.
        this.id = object.get("id").getAsLong();
        this.type = DiffSwarm.optString(object, "type");
        // base stays null when the key is absent or JSON null, which lets equals and the parcel
        // tell "no base" apart from 0.
        this.base = object.has("base") && !object.get("base").isJsonNull() ? object.get("base").getAsFloat() : null;
        this.cashout = DiffSwarm.optBoolean(object, "cashout");
        this.name = DiffSwarm.optString(object, "name", "");
        this.order = DiffSwarm.optInt(object, "order");
        if (object.has("event") && type != null) {
            // The events field is still null here and is passed as the existing list; e.g. type
            // "AsianHandicap" passes true to EventCreator, type "MatchResult" passes false.
            events = DiffSwarm.diff(object.get("event"), events, new EventCreator(type.contains("Handicap")));
        }
    }

    public long getId() {
        return this.id;
    }

    protected void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    protected void setType(String type) {
        this.type = type;
    }

    public Float getBase() {
        return this.base;
    }

    protected void setBase(final float base) {
        this.base = base;
    }

    public boolean isCashoutPossible() {
        return this.cashout;
    }

    public void setCashoutPossible(boolean cashout) {
        this.cashout = cashout;
    }

    public void setCashout(boolean cashout) {
        this.cashout = cashout;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getColumnsCount() {
        return columnsCount;
    }

    public void setColumnsCount(int columnsCount) {
        this.columnsCount = columnsCount;
    }

    /**
     * Returns a fresh empty list when events is null, so adding to that result does not change the
     * market.
     */
    public List<MarketEvent> getEvents() {
        return events == null ? new ArrayList<MarketEvent>() : events;
    }

    /**
     * Copies the argument, so later changes to it do not reach the market; a null argument makes
     * addAll throw.
     */
    public void setEvents(List<MarketEvent> events) {
        this.events = new ArrayList<>();
        this.events.addAll(events);
    }

    public boolean isResultMarket() {
        // Needs a non-null name and ignores the type; e.g. name "Match Result" lowercases to
        // "match result" and returns true.
        return NAMES_MATCH_RESULT.contains(name.toLowerCase());
    }

    public boolean isDoubleChanceMarket() {
        return "DoubleChance".equalsIgnoreCase(type);
    }


    @Override
    public int compareTo(Market market) {
        return Integer.compare(this.getOrder(), market.getOrder());
    }

    @Override
    public void consume(JsonObject object) {
        // Only keys present in the update change fields; unknown keys fall through the switch, and
        // id is never changed here.
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            switch (entry.getKey()) {
                case "type":
                    type = DiffSwarm.optString(entry.getValue());
                    break;
                case "base":
                    base = DiffSwarm.optFloat(entry.getValue());
                    break;
                case "cashout":
                    cashout = DiffSwarm.optBoolean(entry.getValue());
                    break;
                case "name":
                    name = DiffSwarm.optString(entry.getValue());
                    break;
                case "order":
                    order = DiffSwarm.optInt(entry.getValue());
                    break;
                case "event":
                    // Uses the current type, so a "type" key earlier in the same payload applies
                    // first; as in the constructor, without a type the events are not built.
                    if (type != null) {
                        events = DiffSwarm.diff(object.get("event"), events, new EventCreator(type.contains("Handicap")));
                    }
                    break;
            }
        }
    }


    @Override
    public boolean identify(String key) {
        // Compares the key with the decimal text of id; e.g. id 42 matches "42" but not " 42", and
        // null never matches.
        return key != null && key.equals(String.valueOf(id));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is id, type, a presence byte with base only when present, cashout byte, name,
        // order, events, columnsCount; the Parcel constructor must read in exactly this order.
        dest.writeLong(this.id);
        dest.writeString(this.type);
        if (this.base == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.base);
        }
        dest.writeByte(this.cashout ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeInt(this.order);
        dest.writeTypedList(this.events);
        dest.writeInt(this.columnsCount);
    }

    protected Market(Parcel in) {
        this.id = in.readLong();
        this.type = in.readString();
        if (in.readByte() == 0) {
            this.base = null;
        } else {
            this.base = in.readFloat();
        }
        this.cashout = in.readByte() != 0;
        this.name = in.readString();
        this.order = in.readInt();
        this.events = in.createTypedArrayList(MarketEvent.CREATOR);
        this.columnsCount = in.readInt();
    }

    public static final Parcelable.Creator<Market> CREATOR = new Parcelable.Creator<Market>() {
        @Override
        public Market createFromParcel(Parcel source) {
            return new Market(source);
        }

        @Override
        public Market[] newArray(int size) {
            return new Market[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Market market = (Market) o;
        // Compares every field, the event lists element by element, while hashCode uses only id,
        // which stays consistent because equal markets have equal ids.
        return id == market.id &&
                cashout == market.cashout &&
                order == market.order &&
                columnsCount == market.columnsCount &&
                Objects.equals(type, market.type) &&
                Objects.equals(base, market.base) &&
                Objects.equals(name, market.name) &&
                Objects.equals(events, market.events);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the way Long.hashCode does; e.g. id 5 hashes to 5.
        return (int) (id ^ (id >>> 32));
    }
}
