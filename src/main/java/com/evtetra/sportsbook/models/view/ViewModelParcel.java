/*
 * Encodes each level of the event, region, competition and game chain relative to its parent, so a
 * child already in the parent's list is written as just its index. Each item becomes an int
 * marker: EMPTY for null, a non-negative index when found, or NOT_IN followed by the full
 * parcelable. Reads must run in the same order as writes, with the parent restored first. This is
 * because an index is resolved against the parent's list as it was rebuilt from the parcel.
 */
package com.evtetra.sportsbook.models.view;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;

/**
 * Utils for view model parceling
 */
public final class ViewModelParcel {

    private ViewModelParcel() {

    }

    /**
     * Item doesn't exist
     */
    public static final int EMPTY = -1;

    /**
     * Item is not found in its parent and is written in full
     */
    public static final int NOT_IN = -2;

    @SuppressLint("ParcelClassLoader")
    public static Region readRegion(Parcel in, SportEvent sportEvent) {
        // A null regions list turns any stored index into null.
        return readItem(
                in,
                Region.class.getClassLoader(),
                sportEvent,
                (event, i) -> event.getRegions() == null ? null : event.getRegions().get(i)
        );
    }

    @SuppressLint("ParcelClassLoader")
    public static Competition readCompetition(Parcel in, Region region) {
        return readItem(
                in,
                Region.class.getClassLoader(),
                region,
                (forRegion, i) -> forRegion.getCompetitions().get(i)
        );
    }

    @SuppressLint("ParcelClassLoader")
    public static Game readGame(Parcel in, Competition competition) {
        return readItem(
                in,
                Region.class.getClassLoader(),
                competition,
                (forCompetition, i) -> forCompetition.getGames().get(i)
        );
    }

    private static <P, C extends Parcelable> C readItem(Parcel in, ClassLoader loader, P parent, ItemReader<P, C> reader) {
        C item = null;
        // The negative markers never clash with list positions, which start at 0.
        int index = in.readInt();
        if (index != EMPTY) {
            if (index == NOT_IN) {
                item = in.readParcelable(loader);
            } else if (parent != null) {
                // Example: a stored 2 returns the parent's third child, such as
                // getRegions().get(2).
                item = reader.itemAt(parent, index);
            }
        }

        return item;
    }

    public static void writeRegion(Parcel dest, int flags, SportEvent sportEvent, Region region) {
        // A null regions list makes the lookup return EMPTY, which writeItem treats as not found,
        // so the region is written in full.
        writeItem(
                dest,
                flags,
                sportEvent,
                region,
                (event, region1) -> event.getRegions() == null ? EMPTY : event.getRegions().indexOf(region1)
        );
    }

    public static void writeCompetition(Parcel dest, int flags, Region region, Competition competition) {
        writeItem(
                dest,
                flags,
                region,
                competition,
                (region1, competition1) -> region1.getCompetitions().indexOf(competition1)
        );
    }

    public static void writeGame(Parcel dest, int flags, Competition competition, Game game) {
        writeItem(
                dest,
                flags,
                competition,
                game,
                (competition1, game1) -> competition1.getGames().indexOf(game1)
        );
    }

    private static <P extends Parcelable, C extends Parcelable> void writeItem(Parcel dest, int flags, P parent, C item, IndexLookup<P, C> lookup) {
        if (item != null) {
            if (parent != null) {
                int index = lookup.indexOfChild(parent, item);
                // indexOf returns -1 when no child is equal by equals, so that case falls through
                // to a full write.
                if (index >= 0) {
                    dest.writeInt(index);
                } else {
                    dest.writeInt(NOT_IN);
                    dest.writeParcelable(item, flags);
                }
            } else {
                // Without a parent, no index could be resolved on reading, so the item is written
                // in full.
                dest.writeInt(NOT_IN);
                dest.writeParcelable(item, flags);
            }
        } else {
            dest.writeInt(EMPTY);
        }
    }

    /**
     * Helper to lookup item in parent item
     */
    private interface IndexLookup<Parent, Child> {

        /**
         * A negative result means not found and forces a full write.
         */
        int indexOfChild(Parent parent, Child child);

    }

    /**
     * Helper to read item from parent item by index
     */
    private interface ItemReader<Parent, Child> {

        /**
         * Called with any marker other than EMPTY and NOT_IN, and only when the parent is
         * non-null.
         */
        Child itemAt(Parent parent, int index);

    }
}
