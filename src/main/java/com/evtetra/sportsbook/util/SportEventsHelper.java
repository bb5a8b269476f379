/*
 * Maps numeric sport ids to Android drawable resource ids, with one table for small event icons
 * and one for large background images, and exposes two fixed id sets that callers can test for
 * membership. Both tables are filled once in the static initializer when the class loads and are
 * only read afterwards, through getIconById and getBackgroundById. Each lookup falls back to a
 * default drawable when the id has no entry, so callers get a resource id for known and unknown
 * ids alike.
 */
package com.evtetra.sportsbook.util;

import android.util.LongSparseArray;

import com.evtetra.sportsbook.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SportEventsHelper {

    /**
     * Fixed set holding only id 4. Wrapping the singleton in unmodifiableSet makes add or remove
     * throw UnsupportedOperationException. Membership is tested with contains on a boxed Long, so
     * an Integer 4 does not match.
     */
    public static final Set<Long> SPORT_RESULT_AND_SCORES = Collections.unmodifiableSet(Collections.singleton(4L));
    /**
     * Read-only set of fourteen sport ids, copied into a HashSet for constant-time contains
     * checks. As with the set above, lookups must pass a Long: contains(2) with an int argument
     * boxes to Integer and returns false.
     */
    public static final Set<Long> SPORT_SUM_OF_SETS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(2L, 3L, 5L, 6L, 8L, 9L, 11L, 14L, 19L, 29L, 41L, 69L, 145L, 175L)));

    /**
     * LongSparseArray keeps its keys sorted and finds them by binary search, so the insertion
     * order in the static block does not matter. Its get returns null for an id that was never
     * put, and getBackgroundById turns that null into the default background.
     */
    private static final LongSparseArray<Integer> backgroundsById = new LongSparseArray<>();

    /**
     * Sport id to icon drawable table, read only by getIconById and filled in the static block
     * below.
     */
    private static LongSparseArray<Integer> iconsById = new LongSparseArray<>();

    static {
        // Entries may be added in any order. Putting an id a second time replaces the earlier
        // drawable instead of adding another entry, so a new sport needs an id that is not already
        // present. For example, id 1 resolves to ic_sport_event_soccer and id 6 to
        // ic_sport_event_americanfootball.
        iconsById.put((long) 1, R.drawable.ic_sport_event_soccer);
        iconsById.put((long) 143, R.drawable.ic_sport_event_tvshowsandmovies);
        iconsById.put((long) 115, R.drawable.ic_sport_event_olympics);
        iconsById.put((long) 98, R.drawable.ic_sport_event_alpineskiing);
        iconsById.put((long) 92, R.drawable.ic_sport_event_crosscountryskiing);
        iconsById.put((long) 97, R.drawable.ic_sport_event_autoracing);
        iconsById.put((long) 16, R.drawable.ic_sport_event_bowls);
        iconsById.put((long) 12, R.drawable.ic_sport_event_beachfootball);
        iconsById.put((long) 2, R.drawable.ic_sport_event_icehockey);
        iconsById.put((long) 3, R.drawable.ic_sport_event_basketball);
        iconsById.put((long) 4, R.drawable.ic_sport_event_tennis);
        iconsById.put((long) 5, R.drawable.ic_sport_event_volleyball);
        iconsById.put((long) 14, R.drawable.ic_sport_event_beachvolleyball);
        iconsById.put((long) 6, R.drawable.ic_sport_event_americanfootball);
        iconsById.put((long) 8, R.drawable.ic_sport_event_australianfootball);
        iconsById.put((long) 9, R.drawable.ic_sport_event_badminton);
        iconsById.put((long) 10, R.drawable.ic_sport_event_ball_hockey);
        iconsById.put((long) 11, R.drawable.ic_sport_event_baseball);
        iconsById.put((long) 15, R.drawable.ic_sport_event_biathlon);
        iconsById.put((long) 17, R.drawable.ic_sport_event_boxing);
        iconsById.put((long) 18, R.drawable.ic_sport_event_chess);
        iconsById.put((long) 19, R.drawable.ic_sport_event_cricket);
        iconsById.put((long) 21, R.drawable.ic_sport_event_cycling);
        iconsById.put((long) 22, R.drawable.ic_sport_event_darts);
        iconsById.put((long) 24, R.drawable.ic_sport_event_floorball);
        iconsById.put((long) 25, R.drawable.ic_sport_event_formula1);
        iconsById.put((long) 26, R.drawable.ic_sport_event_futsal);
        iconsById.put((long) 27, R.drawable.ic_sport_event_golf);
        iconsById.put((long) 29, R.drawable.ic_sport_event_handball);
        iconsById.put((long) 130, R.drawable.ic_sport_event_motosport);
        iconsById.put((long) 33, R.drawable.ic_sport_event_nascar);
        iconsById.put((long) 34, R.drawable.ic_sport_event_pool);
        iconsById.put((long) 35, R.drawable.ic_sport_event_rally);
        iconsById.put((long) 36, R.drawable.ic_sport_event_rugby_league);
        iconsById.put((long) 37, R.drawable.ic_sport_event_rugby_union);
        iconsById.put((long) 39, R.drawable.ic_sport_event_snooker);
        iconsById.put((long) 41, R.drawable.ic_sport_event_table_tennis);
        iconsById.put((long) 42, R.drawable.ic_sport_event_water_polo);
        iconsById.put((long) 44, R.drawable.ic_sport_event_mma);
        iconsById.put((long) 52, R.drawable.ic_sport_event_virtual_horse_racing);
        iconsById.put((long) 53, R.drawable.ic_sport_event_virtual_greyhound_racing);
        iconsById.put((long) 54, R.drawable.ic_sport_event_virtual_tennis);
        // Ids 55 and 136 are stored with resource id 0 instead of being left out. Because 0 is a
        // non-null Integer, getIconById returns 0 for these ids, not ic_sport_event_default.
        iconsById.put((long) 55, 0);
        iconsById.put((long) 65, R.drawable.ic_sport_event_gaelic_football);
        iconsById.put((long) 66, R.drawable.ic_sport_event_hurling);
        iconsById.put((long) 67, R.drawable.ic_sport_event_cyber_football);
        iconsById.put((long) 68, R.drawable.ic_sport_event_surfing);
        iconsById.put((long) 69, R.drawable.ic_sport_event_ebasketball);
        iconsById.put((long) 70, R.drawable.ic_sport_event_call_of_duty);
        iconsById.put((long) 71, R.drawable.ic_sport_event_counter_strike);
        iconsById.put((long) 72, R.drawable.ic_sport_event_dota2);
        iconsById.put((long) 73, R.drawable.ic_sport_event_league_of_legends);
        iconsById.put((long) 74, R.drawable.ic_sport_event_hearthstone);
        iconsById.put((long) 75, R.drawable.ic_sport_event_heroes_of_the_storm);
        iconsById.put((long) 76, R.drawable.ic_sport_event_overwatch);
        iconsById.put((long) 79, R.drawable.ic_sport_event_starcraft2);
        iconsById.put((long) 81, R.drawable.ic_sport_event_world_of_tanks);
        iconsById.put((long) 80, R.drawable.ic_sport_event_world_of_warcraft);
        iconsById.put((long) 116, R.drawable.ic_sport_event_vainglory);
        iconsById.put((long) 83, R.drawable.ic_sport_event_speedway);
        iconsById.put((long) 85, R.drawable.ic_sport_event_politics);
        iconsById.put((long) 86, R.drawable.ic_sport_event_special_bet);
        iconsById.put((long) 88, R.drawable.ic_sport_event_oscar);
        iconsById.put((long) 100, R.drawable.ic_sport_event_pesapallo);
        iconsById.put((long) 102, R.drawable.ic_sport_event_ski_jumping);
        iconsById.put((long) 104, R.drawable.ic_sport_event_netball);
        iconsById.put((long) 108, R.drawable.ic_sport_event_yachting);
        iconsById.put((long) 114, R.drawable.ic_sport_event_virtual_car_racing);
        iconsById.put((long) 138, R.drawable.ic_sport_event_fifa);
        iconsById.put((long) 59, R.drawable.ic_sport_event_international_rules);
        iconsById.put((long) 154, R.drawable.ic_sport_event_king_of_glory);
        iconsById.put((long) 48, R.drawable.ic_sport_event_pubg);
        iconsById.put((long) 51, R.drawable.ic_sport_event_quake);
        iconsById.put((long) 153, R.drawable.ic_sport_event_rocket_league);
        iconsById.put((long) 78, R.drawable.ic_sport_event_starcraft);
        iconsById.put((long) 134, R.drawable.ic_sport_event_trotting);
        iconsById.put((long) 152, R.drawable.ic_sport_event_mortal_kombat_xl);
        iconsById.put((long) 145, R.drawable.ic_sport_event_street_fighter_v);
        iconsById.put((long) 7, R.drawable.ic_sport_event_athletics);
        iconsById.put((long) 20, R.drawable.ic_sport_event_curling);
        iconsById.put((long) 139, R.drawable.ic_sport_event_nordiccombined);
        iconsById.put((long) 91, R.drawable.ic_sport_event_rugby7);
        iconsById.put((long) 90, R.drawable.ic_sport_event_whatwherewhen);
        iconsById.put((long) 63, R.drawable.ic_sport_event_warcraft_iii);
        iconsById.put((long) 110, R.drawable.ic_sport_event_freestylewrestling);
        iconsById.put((long) 82, R.drawable.ic_sport_event_sumo);
        iconsById.put((long) 106, R.drawable.ic_sport_event_lacross);
        iconsById.put((long) 89, R.drawable.ic_sport_event_eurovision);
        iconsById.put((long) 96, R.drawable.ic_sport_event_figureskating);
        iconsById.put((long) 93, R.drawable.ic_sport_event_shorttrackspeedskating);
        iconsById.put((long) 95, R.drawable.ic_sport_event_luge);
        iconsById.put((long) 99, R.drawable.ic_sport_event_snowboard);
        iconsById.put((long) 147, R.drawable.ic_sport_event_skeleton);
        iconsById.put((long) 148, R.drawable.ic_sport_event_bobsleigh);
        iconsById.put((long) 56, R.drawable.ic_sport_event_speedskating);
        iconsById.put((long) 107, R.drawable.ic_sport_event_rowing);
        iconsById.put((long) 136, 0);

        // Only these twelve ids get a dedicated background, and each of them also has an icon
        // entry above. Any other id, such as 6, has an icon but falls through to sport_bg_default
        // in getBackgroundById.
        backgroundsById.put((long) 11, R.drawable.sport_bg_baceball);
        backgroundsById.put((long) 9, R.drawable.sport_bg_badmenton);
        backgroundsById.put((long) 3, R.drawable.sport_bg_basketball);
        backgroundsById.put((long) 71, R.drawable.sport_bg_counter_strike);
        backgroundsById.put((long) 1, R.drawable.sport_bg_football);
        backgroundsById.put((long) 26, R.drawable.sport_bg_footsal);
        backgroundsById.put((long) 29, R.drawable.sport_bg_handball);
        backgroundsById.put((long) 2, R.drawable.sport_bg_ice_hockey);
        backgroundsById.put((long) 73, R.drawable.sport_bg_league_of_legends);
        backgroundsById.put((long) 41, R.drawable.sport_bg_tab_tennis);
        backgroundsById.put((long) 4, R.drawable.sport_bg_tennis);
        backgroundsById.put((long) 5, R.drawable.sport_bg_valleyball);
    }

    /**
     * Returns the boxed resource id from iconsById and replaces a missing entry with
     * ic_sport_event_default, so the result is never null. For example, getIconById(3) gives
     * ic_sport_event_basketball, while 13, which has no entry, gives the default icon.
     */
    public static Integer getIconById(long sportId) {
        Integer icon = iconsById.get(sportId);

        if (icon == null) {
            icon = R.drawable.ic_sport_event_default;
        }

        return icon;
    }

    /**
     * Uses the same lookup with fallback as getIconById, but against the background table. The
     * ternary unboxes the stored Integer only when it is non-null, so the int return cannot throw.
     * getBackgroundById(4) yields sport_bg_tennis and getBackgroundById(7) yields
     * sport_bg_default.
     */
    public static int getBackgroundById(long sportId) {
        Integer icon = backgroundsById.get(sportId);

        return icon == null ? R.drawable.sport_bg_default : icon;
    }
}
