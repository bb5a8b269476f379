/*
 * View model with final references for a region under its sport event. equals and hashCode use
 * only the two ids, while eqContent compares the objects through their own equals. Parceling
 * writes the event in full and then the region relative to it, so the Parcel constructor reads the
 * event first.
 */
package com.evtetra.sportsbook.models.view;

import android.os.Parcel;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;

import java.util.Objects;

public class ViewModelRegion implements SportEventView {

    private final SportEvent sportEvent;

    private final Region region;

    public ViewModelRegion(SportEvent sportEvent, Region region) {
        this.sportEvent = sportEvent;
        this.region = region;
    }

    protected ViewModelRegion(Parcel in) {
        sportEvent = in.readParcelable(SportEvent.class.getClassLoader());

        // Resolves an index against the event just read. When the region was not in the event's
        // list, it was written in full instead.
        region = ViewModelParcel.readRegion(in, sportEvent);
    }

    @Override
    public long getId() {
        // region must be non-null here, and the id is the region's, not the event's.
        return region.getId();
    }

    /**
     * Get sport event
     */
    public SportEvent getSportEvent() {
        return sportEvent;
    }

    /**
     * Get region
     */
    public Region getRegion() {
        return region;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewModelRegion that = (ViewModelRegion) o;

        // Matches when both events are null or their ids are equal. For example, regions of id 4
        // under event id 1 are equal whatever their other fields hold.
        if (sportEvent != null ?
                !(that.sportEvent != null && that.sportEvent.getId() == sportEvent.getId())
                : (that.sportEvent != null)) return false;

        return region != null ?
                (that.region != null && that.region.getId() == region.getId())
                : (that.region == null);
    }

    @Override
    public int hashCode() {
        long sportEventId = sportEvent != null ? sportEvent.getId() : 0;
        // Null parts hash as 0, which keeps the hash consistent with the id-only equals.
        long regionId = region != null ? region.getId() : 0;

        return Objects.hash(
                sportEventId,
                regionId
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sportEvent, flags);
        ViewModelParcel.writeRegion(dest, flags, sportEvent, region);
    }

    @Override
    public void consume(JsonObject obj) {
        //do nothing
    }

    @Override
    public boolean identify(String value) {
        return false;
    }

    @Override
    public boolean eqContent(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewModelRegion that = (ViewModelRegion) o;

        // Defers to the models' own equals, so same-id models may still differ here.
        return Objects.equals(sportEvent, that.sportEvent) &&
                Objects.equals(region, that.region);
    }

    @Override
    public int compareTo(Object o) {
        // Every pair compares as equal.
        return 0;
    }

    /**
     * Static Parcelable.Creator helper for region view model
     */
    public static final Creator<ViewModelRegion> CREATOR = new Creator<ViewModelRegion>() {
        @Override
        public ViewModelRegion createFromParcel(Parcel in) {
            return new ViewModelRegion(in);
        }

        @Override
        public ViewModelRegion[] newArray(int size) {
            return new ViewModelRegion[size];
        }
    };
}
