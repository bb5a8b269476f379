/*
 * View model with final references tying a competition to its region and sport event. Identity for
 * equals and hashCode is the triple of ids, while eqContent compares the three objects through
 * their own equals. Parceling writes the sport event in full, then the region relative to that
 * event, then the competition relative to that region, all through ViewModelParcel. The Parcel
 * constructor must therefore restore them in that same order.
 */
package com.evtetra.sportsbook.models.view;

import android.os.Parcel;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;

import java.util.Objects;

/**
 * View model for competition-display purposes
 */
public class ViewModelCompetition implements SportEventView {

    private final SportEvent sportEvent;

    private final Region region;

    private final Competition competition;

    public ViewModelCompetition(SportEvent sportEvent, Region region, Competition competition) {
        this.sportEvent = sportEvent;
        this.region = region;
        this.competition = competition;
    }

    protected ViewModelCompetition(Parcel in) {
        sportEvent = in.readParcelable(SportEvent.class.getClassLoader());

        // Needs sportEvent to be read already, since the region may be stored only as an index
        // into the event's regions list.
        region = ViewModelParcel.readRegion(in, sportEvent);

        // Resolved against the region just read. With a null region, only a competition written in
        // full can come back non-null.
        competition = ViewModelParcel.readCompetition(in, region);
    }

    @Override
    public long getId() {
        // competition must be non-null here, and the id is the competition's own, not a combined
        // one.
        return competition.getId();
    }

    @Override
    public void consume(JsonObject obj) {
        //do nothing
    }

    @Override
    public boolean identify(String value) {
        return false;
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

    /**
     * Get competition
     */
    public Competition getCompetition() {
        return competition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewModelCompetition that = (ViewModelCompetition) o;

        // Each level matches when both sides are null or both share the same id. All other fields
        // of those objects are ignored here.
        if (sportEvent != null ?
                !(that.sportEvent != null && that.sportEvent.getId() == sportEvent.getId())
                : (that.sportEvent != null)) return false;

        if (region != null ?
                !(that.region != null && that.region.getId() == region.getId())
                : (that.region != null)) return false;

        return competition != null ?
                (that.competition != null && that.competition.getId() == competition.getId())
                : (that.competition == null);
    }

    @Override
    public int hashCode() {
        // Null parts count as id 0, matching the id-only equals. A null region and a region with
        // id 0 hash alike, but equals still tells them apart.
        long sportEventId = sportEvent != null ? sportEvent.getId() : 0;
        long regionId = region != null ? region.getId() : 0;
        long competitionId = competition != null ? competition.getId() : 0;

        return Objects.hash(
                sportEventId,
                regionId,
                competitionId
        );
    }

    @Override
    public boolean eqContent(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewModelCompetition that = (ViewModelCompetition) o;

        return Objects.equals(sportEvent, that.sportEvent) &&
                Objects.equals(region, that.region) &&
                Objects.equals(competition, that.competition);
    }

    @Override
    public int compareTo(Object o) {
        // Every pair compares as equal, so ordering gives no preference among these models.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the Parcel constructor.
        dest.writeParcelable(sportEvent, flags);
        ViewModelParcel.writeRegion(dest, flags, sportEvent, region);
        ViewModelParcel.writeCompetition(dest, flags, region, competition);
    }

    public static final Creator<ViewModelCompetition> CREATOR = new Creator<ViewModelCompetition>() {
        @Override
        public ViewModelCompetition createFromParcel(Parcel in) {
            return new ViewModelCompetition(in);
        }

        @Override
        public ViewModelCompetition[] newArray(int size) {
            return new ViewModelCompetition[size];
        }
    };
}
