/*
 * Holds one sportsbook game parsed from JSON and keeps it current as partial JSON deltas arrive.
 * The JSON constructor builds a full game, including the nested info and last-event objects, while
 * consume applies a later delta key by key, leaves absent keys untouched and merges the stats and
 * market lists through DiffSwarm with StatsCreator and MarketCreator. The timestamp field is never
 * parsed; sortByInsert derives it from coupons and then orders games by it. Parcel writing and
 * reading must keep the same field order, and the copy constructor lets callers change lists
 * without touching the source game.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.models.expandable.ChildItemView;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.MarketCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Представляет игру
 */
public class Game implements Parcelable, SportEventItem<Game>, ChildItemView {

    /**
     * Values of the type field; getTypeDescription and isLive map them, and getTypeDescription
     * reports any other value as undefined.
     */
    public static final int TYPE_PREMATCH_0 = 0;
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_PREMATCH_2 = 2;
    public static final String PROVIDER_IMGGAMING = "IMG";

    @SerializedName("id")
    private long gameId;
    /**
     * Not read from JSON; it stays zero until sortByInsert or setTimestamp changes it, and it is
     * carried by the copy constructor and the Parcel format.
     */
    private long timestamp; // timestamp of the most recently inserted coupon
    @SerializedName("type")
    private int type;
    @SerializedName("start_ts")
    private long startDate;
    @SerializedName("is_started")
    private boolean started;
    @SerializedName("is_blocked")
    private boolean blocked;
    @SerializedName("is_stat_available")
    private boolean statAvailable;
    @SerializedName("events_count")
    private int eventsCount;
    @SerializedName("team1_name")
    private String firstTeamName;
    @SerializedName("team2_name")
    private String secondTeamName;
    @SerializedName("team1_id")
    private long firstTeamId;
    @SerializedName("team2_id")
    private long secondTeamId;
    @SerializedName("game_number")
    private long gameNumber;
    @SerializedName("text_info")
    private String textInfo;
    @SerializedName("info")
    private GameInfo info;
    @SerializedName("stats")
    private List<TeamValue> stats;
    @SerializedName("market")
    private List<Market> markets;
    @SerializedName("last_event")
    private GameLastEvent lastEvent;
    @SerializedName("markets_count")
    private int marketsCount;
    /**
     * Не заполняется через Gson, задаётся из карты трансляций в конструкторе.
     */
    private List<VideoTranslation> videoTranslations;

    /**
     * The translation lookup must follow this(json) because gameId is only known after parsing; a
     * null map, or a map without this game's id, leaves videoTranslations null.
     */
    public Game(final JsonObject json, final Map<Long, List<VideoTranslation>> translationMap) {
        this(json);
        if (translationMap != null) {
            videoTranslations = translationMap.get(gameId);
        }
    }

    public Game(final JsonObject json) {
        // Only the id is read directly through Gson, so a JSON object without an id fails here;
        // every other scalar goes through DiffSwarm's opt helpers.
        this.gameId = json.get("id").getAsInt();
        this.started = DiffSwarm.optBoolean(json, "is_started");
        this.blocked = DiffSwarm.optBoolean(json, "is_blocked");
        this.statAvailable = DiffSwarm.optBoolean(json, "is_stat_available");
        this.type = DiffSwarm.optInt(json, "type");
        this.startDate = DiffSwarm.optLong(json, "start_ts");
        this.eventsCount = DiffSwarm.optInt(json, "events_count");
        this.firstTeamName = DiffSwarm.optString(json, "team1_name");
        this.secondTeamName = DiffSwarm.optString(json, "team2_name");
        this.firstTeamId = DiffSwarm.optLong(json, "team1_id");
        this.secondTeamId = DiffSwarm.optLong(json, "team2_id");
        this.gameNumber = DiffSwarm.optLong(json,"game_number");
        this.textInfo = DiffSwarm.optString(json, "text_info");
        // Nested objects are built only when the key is present and not JSON null, so info and
        // lastEvent can stay null and callers must check them.
        if (json.has("info") && !json.get("info").isJsonNull()) {
            this.info = new GameInfo(json.get("info").getAsJsonObject());
        }
        this.marketsCount = DiffSwarm.optInt(json,"markets_count");
        if (json.has("last_event") && !json.get("last_event").isJsonNull()) {
            this.lastEvent = new GameLastEvent(json.get("last_event").getAsJsonObject());
        }
        // stats and markets are still null at this point, so DiffSwarm.diff gets no previous list
        // and the result comes from the JSON alone; a missing key leaves the field null, which
        // getStats and getMarkets replace with an empty list.
        if (json.has("stats")) {
            this.stats = DiffSwarm.diff(json.get("stats"), stats, new StatsCreator());
        }
        if (json.has("market")) {
            this.markets = DiffSwarm.diff(json.get("market"), markets, new MarketCreator());
        }
    }

    /**
     * Every field keeps its default; the lists stay null until they are set or getMarkets creates
     * an empty one.
     */
    public Game() {}

    /**
     * Shallow copy.
     */
    public Game(Game from) {
        // The stats and market lists become new ArrayLists that hold the same element objects, so
        // adding or removing items in the copy leaves the source alone, while info and
        // videoTranslations are the very instances of the source.
        this.gameId = from.gameId;
        this.timestamp = from.timestamp;
        this.type = from.type;
        this.startDate = from.startDate;
        this.started = from.started;
        this.blocked = from.blocked;
        this.statAvailable = from.statAvailable;
        this.eventsCount = from.eventsCount;
        this.firstTeamName = from.firstTeamName;
        this.secondTeamName = from.secondTeamName;
        this.firstTeamId = from.firstTeamId;
        this.secondTeamId = from.secondTeamId;
        this.gameNumber = from.gameNumber;
        this.textInfo = from.textInfo;
        this.info = from.info;
        if (from.stats != null) {
            this.stats = new ArrayList<>(from.stats);
        }
        // lastEvent gets its own GameLastEvent through that class's copy constructor instead of
        // sharing the source's instance.
        if (from.lastEvent != null) {
            this.lastEvent = new GameLastEvent(from.lastEvent);
        }
        this.marketsCount = from.marketsCount;
        if (from.markets != null) {
            this.markets = new ArrayList<>(from.markets);
        }
        this.videoTranslations =  from.videoTranslations;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
     * needs the same change in both methods.
     */
    protected Game(Parcel in) {
        started = in.readByte() != 0;
        blocked = in.readByte() != 0;
        statAvailable = in.readByte() != 0;
        gameId = in.readLong();
        timestamp = in.readLong();
        type = in.readInt();
        startDate = in.readLong();
        eventsCount = in.readInt();
        firstTeamName = in.readString();
        secondTeamName = in.readString();
        firstTeamId = in.readLong();
        secondTeamId = in.readLong();
        gameNumber = in.readLong();
        textInfo = in.readString();
        info = in.readParcelable(GameInfo.class.getClassLoader());
        stats = in.createTypedArrayList(TeamValue.CREATOR);
        markets = in.createTypedArrayList(Market.CREATOR);
        lastEvent = in.readParcelable(GameLastEvent.class.getClassLoader());
        marketsCount = in.readInt();
    }

    /**
     * Sort games by timestamp of the most recently inserted coupon, newest first.
     */
    public static void sortByInsert(
            final List<ViewModelGame> allGames,
            final Coupon[] insertCoupons
    ) {
        // For each game, every market event is checked against every inserted coupon by id, and
        // the game keeps the largest matching coupon timestamp; the work grows with games times
        // markets times events times coupons.
        List<Coupon> insertList = Arrays.asList(insertCoupons);
        for (ViewModelGame vmGame : allGames) {
            for (Market market : vmGame.getGame().getMarkets()) {
                for (MarketEvent event : market.getEvents()) {
                    for (Coupon insert : insertList) {
                        if (insert.getId().equals(event.getId())) {
                            // A timestamp left on the game by an earlier call is replaced only by
                            // a newer coupon, so the value only grows. Example: stored 100 with
                            // matching coupons 80 and 150 ends at 150.
                            if (vmGame.getGame().getTimestamp() == 0 ||
                                    vmGame.getGame().getTimestamp() < insert.getTimestamp()) {
                                vmGame.getGame().setTimestamp(insert.getTimestamp());
                            }
                        }
                    }
                }
            }
        }
        // Descending order: timestamps 5, 0 and 9 sort to 9, 5, 0, so games with no matching
        // coupon keep 0 and land after any game with a positive timestamp. Collections.sort is
        // stable, so games with equal timestamps keep their input order.
        Collections.sort(allGames,  (o1, o2) -> {
            final long t1 = o1.getGame().getTimestamp();
            final long t2 = o2.getGame().getTimestamp();
            return Long.compare(t2, t1);
        });
    }

    @Override
    public void consume(final JsonObject json) {
        // Applies a delta: only keys present in the object change fields, unknown keys are
        // ignored, and keys are handled in the object's iteration order.
        for (final Map.Entry<String, JsonElement> it : json.entrySet()) {
            switch (it.getKey()) {
                case "is_started":
                    this.started = DiffSwarm.optBoolean(it.getValue());
                    break;
                case "is_blocked":
                    this.blocked = DiffSwarm.optBoolean(it.getValue());
                    break;
                case "is_stat_available":
                    this.statAvailable = DiffSwarm.optBoolean(it.getValue());
                    break;
                case "type":
                    this.type = DiffSwarm.optInt(it.getValue());
                    break;
                case "start_ts":
                    this.startDate = DiffSwarm.optLong(it.getValue());
                    break;
                case "events_count":
                    this.eventsCount = DiffSwarm.optInt(it.getValue());
                    break;
                case "team1_name":
                    this.firstTeamName = DiffSwarm.optString(it.getValue());
                    break;
                case "team2_name":
                    this.secondTeamName = DiffSwarm.optString(it.getValue());
                    break;
                case "team1_id":
                    this.firstTeamId = DiffSwarm.optLong(it.getValue());
                    break;
                case "team2_id":
                    this.secondTeamId = DiffSwarm.optLong(it.getValue());
                    break;
                case "game_number":
                    this.gameNumber = DiffSwarm.optLong(it.getValue());
                    break;
                case "text_info":
                    this.textInfo = DiffSwarm.optString(it.getValue());
                    break;
                case "info":
                    // A JSON null clears the info, and a first appearance builds a whole GameInfo.
                    // Otherwise only the listed child keys are patched on the existing object,
                    // which is the same instance as in any Game copied from this one.
                    if (it.getValue().isJsonNull()) {
                        this.info = null;
                    } else if (this.info == null) {
                        this.info = new GameInfo(it.getValue().getAsJsonObject());
                    } else {
                        for (final Map.Entry<String, JsonElement> child : it.getValue().getAsJsonObject().entrySet()) {
                            switch (child.getKey()) {
                                case "current_game_time":
                                    // Time and state fall back to an empty string, as the GameInfo
                                    // JSON constructor does; pass_team is written straight to the
                                    // field, so it does not go through setFeedTeam and any string
                                    // is stored.
                                    info.setCurrentGameTime(DiffSwarm.optString(child.getValue(), ""));
                                    break;
                                case "score1":
                                    info.setFirstTeamScore(DiffSwarm.optInt(child.getValue()));
                                    break;
                                case "score2":
                                    info.setSecondTeamScore(DiffSwarm.optInt(child.getValue()));
                                    break;
                                case "current_game_state":
                                    info.setCurrentGameState(DiffSwarm.optString(child.getValue(), ""));
                                    break;
                                case "pass_team":
                                    info.feedTeam = DiffSwarm.optString(child.getValue());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    break;
                case "markets_count":
                    this.marketsCount = DiffSwarm.optInt(it.getValue());
                    break;
                case "last_event":
                    if (it.getValue().isJsonNull()) {
                        this.lastEvent = null;
                    } else if (this.lastEvent == null) {
                        this.lastEvent = new GameLastEvent(it.getValue().getAsJsonObject());
                    } else {
                        // Unlike info, the last event is replaced rather than patched: the old
                        // type and side act as defaults, any keys in the delta override them, and
                        // a new GameLastEvent is built. Example: an old side of 1 and a delta
                        // holding only side 2 give an event with the old type and side 2, while
                        // copies keep the old instance.
                        String type = lastEvent.type;
                        int side = lastEvent.side;
                        for (final Map.Entry<String, JsonElement> child : it.getValue().getAsJsonObject().entrySet()) {
                            switch (child.getKey()) {
                                case "type":
                                    type = DiffSwarm.optString(child.getValue());
                                    break;
                                case "side":
                                    side = DiffSwarm.optInt(child.getValue());
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.lastEvent = new GameLastEvent(type, side);
                    }
                    break;
                case "stats":
                    // The current list is passed as the previous state so that diff can merge the
                    // delta into existing entries; StatsCreator updates copies of entries, not the
                    // originals.
                    this.stats = DiffSwarm.diff(it.getValue(), this.stats, new StatsCreator());
                    break;
                case "market":
                    this.markets = DiffSwarm.diff(it.getValue(), this.markets, new MarketCreator());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean identify(final String key) {
        // Matches the decimal form of the id, for example key "42" for game 42; a null key never
        // matches.
        return key != null && key.equals(String.valueOf(gameId));
    }

    @Override
    public long getId() {
        return gameId;
    }

    public void setId(long id) {
        this.gameId = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeDescription() {
        switch (type) {
            case TYPE_PREMATCH_0:
                return "prematchGame";
            case TYPE_LIVE:
                return "live";
            case TYPE_PREMATCH_2:
                return "futureLive";
            default:
                return "undefined";
        }
    }

    /**
     * Prefers the size of the loaded markets over the reported count: 3 loaded markets with
     * markets_count 40 give 3, while a null or empty list gives 40.
     */
    public int getMarketsCount() {
        if (markets != null && !markets.isEmpty()) {
            return markets.size();
        }
        return marketsCount;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    /**
     * boolean is_live определяется напрямую из type.
     */
    public boolean isLive() {
        return type == Game.TYPE_LIVE;
    }

    public int getEventsCount() {
        return eventsCount;
    }

    public void setEventsCount(int count) {
        this.eventsCount = count;
    }

    public boolean isStatAvailable() {
        return statAvailable;
    }

    public void setStatAvailable(boolean statAvailable) {
        this.statAvailable = statAvailable;
    }

    /**
     * The name and text getters return an empty string instead of null, so display code never sees
     * null; the setters store null as given.
     */
    public String getFirstTeamName() {
        return firstTeamName == null ? "" : firstTeamName;
    }

    public void setFirstTeamName(String firstTeamName) {
        this.firstTeamName = firstTeamName;
    }

    public String getSecondTeamName() {
        return secondTeamName == null ? "" : secondTeamName;
    }

    public void setSecondTeamName(String secondTeamName) {
        this.secondTeamName = secondTeamName;
    }

    public long getFirstTeamId() {
        return firstTeamId;
    }

    public void setFirstTeamId(long firstTeamId) {
        this.firstTeamId = firstTeamId;
    }

    public long getSecondTeamId() {
        return secondTeamId;
    }

    public void setSecondTeamId(long secondTeamId) {
        this.secondTeamId = secondTeamId;
    }

    public long getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(long gameNumber) {
        this.gameNumber = gameNumber;
    }

    public String getTextInfo() {
        return textInfo == null ? "" : textInfo;
    }

    public void setTextInfo(String textInfo) {
        this.textInfo = textInfo;
    }

    public GameInfo getInfo() {
        return info;
    }

    public void setInfo(GameInfo info) {
        this.info = info;
    }

    /**
     * When no stats were loaded, this returns the immutable shared empty list, so callers must not
     * add to the result in that case.
     */
    public List<TeamValue> getStats() {
        return stats == null ? Collections.<TeamValue>emptyList() : stats;
    }

    public void setStats(List<TeamValue> stats) {
        this.stats = stats;
    }

    public List<Market> getMarkets() {
        // Never returns null: a missing list is replaced by an empty list stored in the field, so
        // items a caller adds to the result stay in the game.
        if (this.markets == null) {
            this.markets = new ArrayList<>();
        }
        return this.markets;
    }

    public void setMarkets(List<Market> markets) {
        // Copies the given list into a new one, so later changes to the caller's list do not reach
        // this game; a null argument throws from addAll.
        this.markets = new ArrayList<>();
        this.markets.addAll(markets);
    }

    public List<VideoTranslation> getVideoTranslations() {
        return videoTranslations;
    }

    public void setVideoTranslations(List<VideoTranslation> videoTranslations) {
        this.videoTranslations = videoTranslations;
    }

    public GameLastEvent getLastEvent() {
        return lastEvent;
    }

    public void setLastEvent(GameLastEvent lastEvent) {
        this.lastEvent = lastEvent;
    }

    public boolean hasAnimation(final long sportId) {
        // True only when a last event exists and the sport id is 1, 3 or 4; every other sport id
        // gives false.
        return lastEvent != null
                && (sportId == 1 || sportId == 3 || sportId == 4);
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(final boolean blocked) {
        this.blocked = blocked;
    }

    @Override
    public int compareTo(final Game that) {
        // The natural order is by start date, earliest first, whatever the ids.
        return Long.compare(this.getStartDate(), that.getStartDate());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Requires an exact class match, so an instance of a subclass never equals a plain Game.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Game game = (Game) o;

        return started == game.started
                && blocked == game.blocked
                && statAvailable == game.statAvailable
                && gameId == game.gameId
                && type == game.type
                && startDate == game.startDate
                && eventsCount == game.eventsCount
                && firstTeamId == game.firstTeamId
                && secondTeamId == game.secondTeamId
                && gameNumber == game.gameNumber
                && marketsCount == game.marketsCount
                && Objects.equals(firstTeamName, game.firstTeamName)
                && Objects.equals(secondTeamName, game.secondTeamName)
                && Objects.equals(textInfo, game.textInfo)
                && Objects.equals(info, game.info)
                && Objects.equals(stats, game.stats)
                && Objects.equals(markets, game.markets)
                && Objects.equals(lastEvent, game.lastEvent)
                && Objects.equals(videoTranslations, game.videoTranslations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                started,
                blocked,
                statAvailable,
                gameId, timestamp,
                type,
                startDate,
                eventsCount,
                firstTeamName,
                secondTeamName,
                firstTeamId,
                secondTeamId,
                gameNumber,
                textInfo,
                info,
                stats,
                markets,
                lastEvent,
                marketsCount
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as single bytes, 1 for true, and are read back as true for any non-zero
        // byte; the order here defines the format the Parcel constructor reads.
        dest.writeByte((byte) (started ? 1 : 0));
        dest.writeByte((byte) (blocked ? 1 : 0));
        dest.writeByte((byte) (statAvailable ? 1 : 0));
        dest.writeLong(gameId);
        dest.writeLong(timestamp);
        dest.writeInt(type);
        dest.writeLong(startDate);
        dest.writeInt(eventsCount);
        dest.writeString(firstTeamName);
        dest.writeString(secondTeamName);
        dest.writeLong(firstTeamId);
        dest.writeLong(secondTeamId);
        dest.writeLong(gameNumber);
        dest.writeString(textInfo);
        dest.writeParcelable(info, flags);
        dest.writeTypedList(stats);
        dest.writeTypedList(markets);
        dest.writeParcelable(lastEvent, flags);
        dest.writeInt(marketsCount);
    }

    /**
     * The platform uses this creator to rebuild games from a Parcel through the protected
     * constructor.
     */
    public static final Creator<Game> CREATOR = new Creator<Game>() {
        @Override
        public Game createFromParcel(Parcel in) {
            return new Game(in);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }
    };

    /**
     * Реализация контракта {@link DiffSwarm.Creator} для списка статистики.
     */
    private static final class StatsCreator implements DiffSwarm.Creator {

        @Override
        public String field() {
            // The JSON key this creator handles, which is the same stats key that the game parses.
            return "stats";
        }

        @Override
        public Object newInstance(final String key, final JsonObject json) {
            // New stats entries are built from the diff key and that entry's JSON object.
            return new TeamValue(key, json);
        }

        @Override
        public Object consume(final Updatable instance, final JsonObject json) {
            // The update goes to a fresh copy of the TeamValue, so the old instance, which lists
            // in earlier copies of the game may still hold, stays unchanged; any other kind of
            // instance yields null.
            if (instance instanceof TeamValue) {
                final TeamValue typed = new TeamValue((TeamValue) instance);
                typed.consume(json);
                return typed;
            }
            return null;
        }
    }
}
