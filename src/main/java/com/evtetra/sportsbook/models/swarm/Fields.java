/*
 * Holds the field names used when building swarm queries, grouped by level of the data tree:
 * sport, region, competition, game, market, event and bet. withPrefix joins a level and a field
 * into a dotted path for where filters. Game also holds the integer values of the game type. The
 * nested groups are abstract inner classes that serve only as namespaces for constants.
 */
package com.evtetra.sportsbook.models.swarm;

public class Fields {

    /**
     * Joins with a dot: withPrefix("event", Event.ID) gives "event.id", as CouponRequest uses; a
     * null part becomes the text "null".
     */
    public static String withPrefix(String prefix, String field) {
        return prefix + "." + field;
    }

    /**
     * Abstract and non-static, but the String constants are compile-time constants, so they are
     * read without any instance; GAME and REGION name child levels.
     */
    public abstract class Sport {

        /**
         * ID, NAME and ORDER share their text across groups; only the group picked tells them
         * apart in code.
         */
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String ORDER = "order";
        public static final String GAME = "game";
        public static final String REGION = "region";
    }

    public abstract class Region {

        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String ORDER = "order";
        public static final String COMPETITION = "competition";
    }

    public abstract class Competition {

        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String ORDER = "order";
        public static final String EVENT = "event";
        public static final String GAME = "game";
    }

    /**
     * By the constant names, values 0 and 2 are both prematch and 1 is live; these are compared
     * with the value of the TYPE field.
     */
    public abstract class Game {

        public static final int TYPE_PREMATCH_0 = 0;
        public static final int TYPE_LIVE = 1;
        public static final int TYPE_PREMATCH_2 = 2;

        public static final String ID = "id";
        public static final String TEAM1_ID = "team1_id";
        public static final String TEAM2_ID = "team2_id";
        public static final String TEAM1_NAME = "team1_name";
        public static final String TEAM2_NAME = "team2_name";
        /**
         * The constant is named START_DATE, but the wire key is start_ts;
         * ParamsFields.GAME_START_TS builds a filter on the same key.
         */
        public static final String START_DATE = "start_ts";
        public static final String TYPE = "type";
        public static final String IS_STARTED = "is_started";
        public static final String IS_BLOCKED = "is_blocked";
        public static final String MARKETS_COUNT = "markets_count";
        public static final String EVENTS_COUNT = "events_count";
        public static final String LAST_EVENT = "last_event";
        public static final String GAME_NUMBER = "game_number";
        public static final String TEXT_INFO = "text_info";
        public static final String IS_STAT_AVAILABLE = "is_stat_available";
        public static final String STATS = "stats";
        public static final String INFO = "info";
        public static final String MARKET = "market";
    }

    /**
     * Market and Event both have BASE; Market also has CASHOUT and EVENT, the name of its child
     * level.
     */
    public abstract class Market {

        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String TYPE = "type";
        public static final String ORDER = "order";
        public static final String BASE = "base";
        public static final String CASHOUT = "cashout";
        public static final String EVENT = "event";
    }

    public abstract class Event {

        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String ORDER = "order";
        public static final String BASE = "base";
        public static final String PRICE = "price";
    }

    /**
     * Bet has no ID, unlike the other groups; its FROM_DATE and TO_DATE hold the same text as the
     * ParamsFields keys.
     */
    public abstract class Bet {

        public static final String BET_TYPE = "bet_type";
        public static final String OUTCOME = "outcome";
        public static final String DATE_TIME = "date_time";
        public static final String FROM_DATE = "from_date";
        public static final String TO_DATE = "to_date";
    }
}
