/*
 * Models a sport with its id, name, sort order, games count and region list. It can be built by
 * Gson, from a full JSON object, by copying, or from a Parcel. Later partial JSON updates go
 * through consume, which rewrites only the keys present. Regions are merged with DiffSwarm.diff
 * using a RegionCreator that the object keeps between calls. Each region merge recomputes the
 * games count from the regions. Sorting uses order, while identify and hashCode use the id alone.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.RegionCreator;
import com.evtetra.sportsbook.util.SportEventsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SportEvent implements Parcelable, Orderable, SportEventItem<SportEvent> {

    @SerializedName("id")
    private long eventId;

    @SerializedName("name")
    private String name;

    @SerializedName("order")
    private int order;

    @SerializedName("game")         // количество игр
    private String gamesCount;

    @SerializedName("region")
    private List<Region> regions;

    /**
     * Kept after the first region merge so later plain consume calls reuse it; it is neither
     * parcelled nor copied, so copies and restored objects start without one.
     */
    private RegionCreator regionCreator;

    public SportEvent() {}

    public SportEvent(long eventId, String name, int order, String gamesCount) {
        this.eventId = eventId;
        this.name = name;
        this.order = order;
        this.gamesCount = gamesCount;
    }

    /**
     * The region list becomes a new ArrayList holding the same Region objects, and regionCreator
     * stays null.
     */
    public SportEvent(SportEvent event) {
        this.eventId = event.getId();
        this.name = event.getName();
        this.order = event.getOrder();
        this.gamesCount = event.getGamesCount();

        if (event.regions != null) {
            this.regions = new ArrayList<>(event.regions);
        }
    }

    public SportEvent(JsonObject json) {
        this(json, new RegionCreator());
    }

    public SportEvent(JsonObject json, Map<Long, List<VideoTranslation>> translationsMap) {
        this(json, new RegionCreator(translationsMap));
    }

    /**
     * A missing "id" key makes get return null and getAsInt throw. regions is still null here, so
     * the diff has no previous list to merge into.
     */
    protected SportEvent(JsonObject json, RegionCreator creator) {
        this.eventId = json.get("id").getAsInt();
        this.name = DiffSwarm.optString(json, "name");
        this.order = DiffSwarm.optInt(json, "order");
        this.gamesCount = DiffSwarm.optString(json, "game");

        if (json.has("region")) {
            this.regionCreator = creator;
            this.regions = DiffSwarm.diff(json.get("region"), this.regions, regionCreator);
            // The sum of the regions' event counts replaces the "game" value read above; regions
            // counting 3 and 5 give "8".
            updateGamesCount();
        }
    }

    /**
     * Reads in the exact order writeToParcel writes: id, name, order, gamesCount, regions.
     */
    protected SportEvent(Parcel in) {
        eventId = in.readLong();
        name = in.readString();
        order = in.readInt();
        gamesCount = in.readString();
        regions = in.createTypedArrayList(Region.CREATOR);
    }

    /**
     * Applies only the keys present, in the object's entry order, and ignores any other key,
     * including id. If both "game" and "region" arrive, the later one wins, because the region
     * case overwrites gamesCount with the recomputed sum.
     */
    protected void consume(JsonObject object, RegionCreator creator) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            switch (entry.getKey()) {
                case "name":
                    name = DiffSwarm.optString(entry.getValue());
                    break;
                case "order":
                    order = DiffSwarm.optInt(entry.getValue());
                    break;
                case "game":
                    gamesCount = DiffSwarm.optString(entry.getValue());
                    break;
                case "region":
                    regions = DiffSwarm.diff(entry.getValue(), this.regions, creator);
                    updateGamesCount();
                    break;
            }
        }
    }

    @Override
    public void consume(JsonObject object) {
        // Created once on first use and then reused by later updates.
        if (regionCreator == null) {
            regionCreator = new RegionCreator();
        }
        consume(object, regionCreator);
    }

    public void consume(JsonObject object, Map<Long, List<VideoTranslation>> translationsMap) {
        // Replaces any stored creator, so later plain consume calls keep using this translations
        // map.
        this.regionCreator = new RegionCreator(translationsMap);
        consume(object, regionCreator);
    }

    @Override
    public boolean identify(String id) {
        // Compares against the decimal form of the id, so for id 42 the string "42" matches but
        // "042" does not.
        return id != null && id.equals(String.valueOf(eventId));
    }

    @Override
    public long getId() {
        return eventId;
    }

    public void setId(int id) {
        this.eventId = id;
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

    public String getGamesCount() {
        return gamesCount;
    }

    public void setGamesCount(String gamesCount) {
        this.gamesCount = gamesCount;
    }

    public int getSportIconRes() {
        return SportEventsHelper.getIconById(eventId);
    }

    @Override
    public int compareTo(SportEvent sportEvent) {
        // Ascending by order; events with equal order compare as 0 whatever their ids.
        return Integer.compare(getOrder(), sportEvent.getOrder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(eventId);
        dest.writeString(name);
        dest.writeInt(order);
        dest.writeString(gamesCount);
        dest.writeTypedList(regions);
    }

    public static final Creator<SportEvent> CREATOR = new Creator<SportEvent>() {
        @Override
        public SportEvent createFromParcel(Parcel in) {
            return new SportEvent(in);
        }

        @Override
        public SportEvent[] newArray(int size) {
            return new SportEvent[size];
        }
    };

    public List<Region> getRegions() {
        return regions;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SportEvent sportEvent = (SportEvent) o;
        // Compares every field, including the region lists, while hashCode uses only the id; equal
        // events share an id, so the two stay consistent.
        return eventId == sportEvent.eventId &&
                order == sportEvent.order &&
                Objects.equals(name, sportEvent.name) &&
                Objects.equals(gamesCount, sportEvent.gamesCount) &&
                Objects.equals(regions, sportEvent.regions);
    }

    @Override
    public int hashCode() {
        return (int) (eventId ^ (eventId >>> 32));
    }

    /**
     * A null region list gives "0", and so does an empty one.
     */
    private void updateGamesCount() {
        if (regions != null) {
            int count = 0;
            for (Region region : regions) {
                count += region.getEventsCount();
            }
            gamesCount = String.valueOf(count);
        } else {
            gamesCount = "0";
        }
    }
}
