/*
 * Models a region that holds a list of competitions. It can be built by Gson, from a parcel, as a
 * copy, or from a JsonObject, and consume updates it in place from partial JSON. Competition lists
 * from JSON are merged through DiffSwarm.diff with a CompetitionCreator. After each merge,
 * eventsCount is recomputed as the total number of games across all competitions. compareTo orders
 * regions by the order field.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.CompetitionCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Region implements Parcelable, Orderable, SportEventItem<Region> {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private int order;
    @SerializedName("competition")
    private List<Competition> competitions;
    /**
     * A derived value: the sum of game counts over the competitions, refreshed only when
     * competitions are merged from JSON. setCompetitions does not update it, and setEventsCount
     * can make it disagree with the list.
     */
    private int eventsCount;

    /**
     * Kept so that later consume calls reuse the same creator, including any video translations.
     * It is not parceled or copied, so such regions get a plain creator on their first competition
     * update.
     */
    private CompetitionCreator competitionCreator;

    public Region() {
    }

    public Region(long id, String name, int order, List<Competition> competitions) {
        this.id = id;
        this.name = name;
        this.order = order;
        this.competitions = competitions;
    }

    /**
     * Reads in the same sequence writeToParcel writes. The creator is not restored.
     */
    protected Region(Parcel in) {
        id = in.readLong();
        name = in.readString();
        order = in.readInt();
        competitions = in.createTypedArrayList(Competition.CREATOR);
        eventsCount = in.readInt();
    }

    /**
     * Makes a new list that holds the same Competition objects, so changing a competition affects
     * both regions. The creator is not copied.
     */
    public Region(Region region) {
        this.id = region.id;
        this.name = region.name;
        this.order = region.order;
        if (region.competitions != null) {
            competitions = new ArrayList<>(region.competitions);
        }
        this.eventsCount = region.eventsCount;
    }

    /**
     * gson
     */
    public Region(JsonObject json) {
        // Uses a creator built without video translations.
        this(json, new CompetitionCreator());
    }

    public Region(JsonObject json, Map<Long, List<VideoTranslation>> videoTranslations) {
        this(json, new CompetitionCreator(videoTranslations));
    }

    /**
     * The id key is required: json.get returns null when it is missing, and getAsInt then fails.
     * The id is read as an int and widened to long. competitions is still null here, so the diff
     * has no earlier list to merge into. Without a competition key, eventsCount stays 0 and the
     * creator stays null.
     */
    protected Region(JsonObject json, CompetitionCreator creator) {
        this.id = json.get("id").getAsInt();
        this.name = DiffSwarm.optString(json, "name");
        this.order = DiffSwarm.optInt(json, "order");
        if (json.has("competition")) {
            this.competitionCreator = creator;
            this.competitions = DiffSwarm.<Competition>diff(json.get("competition"), this.competitions, this.competitionCreator);
            updateEventsCount();
        }
    }

    /**
     * Example: competitions with 3 and 5 games give 8, and a null list gives 0.
     */
    private void updateEventsCount() {
        int count = 0;
        if (competitions != null) {
            for (Competition c : competitions) {
                count += c.getGames().size();
            }
        }
        eventsCount = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Region region = (Region) o;

        return id == region.id
                && order == region.order
                && eventsCount == region.eventsCount
                && Objects.equals(name, region.name)
                && Objects.equals(competitions, region.competitions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, order, competitions);
    }

    /**
     * Applies only the keys that are present, so absent keys keep their values. The id is never
     * changed here, and unknown keys are ignored. A creator is made on demand for regions that
     * came from a parcel, a copy, or JSON without competitions.
     */
    @Override
    public void consume(JsonObject json) {
        for (Map.Entry<String, JsonElement> en : json.entrySet()) {
            switch (en.getKey()) {
                case "name":
                    name = DiffSwarm.optString(en.getValue());
                    break;
                case "order":
                    order = DiffSwarm.optInt(en.getValue());
                    break;
                case "competition": {
                    if (competitionCreator == null) competitionCreator = new CompetitionCreator();
                    this.competitions = DiffSwarm.diff(en.getValue(), this.competitions, competitionCreator);
                    updateEventsCount();
                    break;
                }

            }
        }
    }

    @Override
    public boolean identify(String id) {
        // Compares strings against the decimal form of the id, so "42" matches id 42 but "042"
        // does not. Null never matches.
        return id != null && id.equals(String.valueOf(this.id));
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * Takes an int, so ids beyond the int range cannot be set through this method.
     */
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

    public int getEventsCount() {
        return eventsCount;
    }

    public void setEventsCount(int eventsCount) {
        this.eventsCount = eventsCount;
    }

    public List<Competition> getCompetitions() {
        // When the list is null, this returns the immutable empty list, so adding to the result
        // throws. Otherwise it returns the internal list itself, and changes to it affect this
        // region.
        return competitions == null ? Collections.<Competition>emptyList() : competitions;
    }

    public void setCompetitions(List<Competition> competitions) {
        this.competitions = competitions;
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
        dest.writeTypedList(competitions);
        dest.writeInt(eventsCount);
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel in) {
            return new Region(in);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };

    /**
     * Sorts ascending by order. Integer.compare avoids the overflow that subtracting the two
     * values could cause.
     */
    @Override
    public int compareTo(Region another) {
        return Integer.compare(this.getOrder(), another.getOrder());
    }

}
