package com.evtetra.sportsbook.util;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.TeamValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a live game's stats (keyed by type) into the score of each set, the score of the current
 * game within the set, and the other statistics.
 */
public final class EventTeamValueHelper {

    /**
     * Set scores are typed "score_set1", "score_set2", ...
     */
    public static final Pattern SET_SCORE_TYPE = Pattern.compile("^score_set(\\d+)$");

    /**
     * The score of the game being played within the current set (e.g. tennis "15" : "30").
     */
    public static final String GAME_SCORE_TYPE = "score_game";

    /**
     * The statistics shown by name, in this order; their types are the game event types.
     */
    private static final Map<String, Integer> STATISTIC_NAMES = new LinkedHashMap<>();

    static {
        // The LinkedHashMap keeps insertion order, so these lines set the order in which
        // statistics are shown.
        STATISTIC_NAMES.put("dangerous_attack", R.string.statistic_dangerous_attack);
        STATISTIC_NAMES.put("shot_on_target", R.string.statistic_shot_on_target);
        STATISTIC_NAMES.put("shot_off_target", R.string.statistic_shot_off_target);
        STATISTIC_NAMES.put("corner", R.string.statistic_corner);
        STATISTIC_NAMES.put("yellow_card", R.string.statistic_yellow_card);
        STATISTIC_NAMES.put("red_card", R.string.statistic_red_card);
        STATISTIC_NAMES.put("penalty", R.string.statistic_penalty);
    }

    private EventTeamValueHelper() {
    }

    /**
     * The set scores ordered by set number.
     */
    public static List<TeamValue> getSetsScores(List<TeamValue> stats) {
        final List<TeamValue> sets = new ArrayList<>();
        for (TeamValue value : stats) {
            // The pattern is anchored, so a type such as "score_set1_total" is not taken as a set.
            if (SET_SCORE_TYPE.matcher(value.getType()).matches()) {
                sets.add(value);
            }
        }
        // Sets are sorted by number, not by type text, so set 10 comes after set 9 and not after
        // set 1.
        Collections.sort(sets, new Comparator<TeamValue>() {
            @Override
            public int compare(TeamValue first, TeamValue second) {
                return Integer.compare(setNumber(first), setNumber(second));
            }
        });
        return sets;
    }

    /**
     * The current game score, or null when the stats carry none.
     */
    public static TeamValue getScoreGame(List<TeamValue> stats) {
        for (TeamValue value : stats) {
            // When stats hold several game scores, the first one is returned.
            if (GAME_SCORE_TYPE.equals(value.getType())) {
                return value;
            }
        }
        return null;
    }

    /**
     * The statistics without the scores: copies of the known types, named for display and in
     * display order. Types without a name are left out.
     */
    public static List<TeamValue> exclude(List<TeamValue> stats) {
        final List<TeamValue> statistics = new ArrayList<>();
        // The outer loop runs over the names, so the output follows display order whatever the
        // order of stats. A type that appears twice in stats is listed twice.
        for (Map.Entry<String, Integer> name : STATISTIC_NAMES.entrySet()) {
            for (TeamValue value : stats) {
                if (name.getKey().equals(value.getType())) {
                    final TeamValue named = new TeamValue(value);
                    named.setNameResId(name.getValue());
                    statistics.add(named);
                }
            }
        }
        return statistics;
    }

    private static int setNumber(TeamValue value) {
        final Matcher matcher = SET_SCORE_TYPE.matcher(value.getType());
        // Only set types reach this point, and 0 is a fallback. A set number too large for an int
        // throws NumberFormatException.
        return matcher.matches() ? Integer.parseInt(matcher.group(1)) : 0;
    }
}
