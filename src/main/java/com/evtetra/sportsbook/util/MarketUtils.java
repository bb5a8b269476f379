/*
 * Prepares betting markets for display. groupMarkets merges a game's markets that share a name and
 * type, stamps each event with a sort key, orders the markets and swaps team placeholders for the
 * real team names. updateMarketDirection carries price movement over from a cached earlier version
 * of a market. prepareEvents binds a market's events onto a fixed set of event cards. groupMarkets
 * replaces the game's market list, so callers must read game.getMarkets() again afterwards.
 */
package com.evtetra.sportsbook.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.Pair;

import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.EventDecor;
import com.evtetra.sportsbook.ui.main.events.prematch.OnMarketEventClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
public class MarketUtils {

    public static void prepareEvents(Context context, List<EventDecor> eventDecors, ViewModelGame game, Market market,
                                     Set<Long> selectedEvents, int coeffFormat, GameItemHolder.OnMarketClickListener onMarketClickListener) {
        List<MarketEvent> marketEvents = market.getEvents();
        int numCards = eventDecors.size();
        int numMarketEvents = marketEvents.size();
        // Cards and events are paired by index. A card past the last event is hidden, and events
        // past the last card get no card. With 3 cards and 2 events, cards 0 and 1 show events 0
        // and 1, and card 2 is hidden.
        for (int i = 0; i < numCards; i++) {
            EventDecor eventDecor = eventDecors.get(i);
            boolean visible = i < numMarketEvents;
            eventDecor.setEventVisible(visible);
            if (visible) {
                MarketEvent marketEvent = marketEvents.get(i);
                eventDecor.setEventName(marketEvent.getName());
                eventDecor.setEventPrice(CoefficientUtils.format(marketEvent.getCurrentFactor(), coeffFormat));
                eventDecor.setClickListener(new OnMarketEventClickListener(game, market, marketEvent, onMarketClickListener));

                // A card is shown as active when its event's id is in selectedEvents, so the set
                // must hold event ids.
                eventDecor.setActive(selectedEvents.contains(marketEvent.getId()));
                eventDecor.setEventPriceTextColor(context, marketEvent.getFactorDirection());
            }
        }
    }

    public static void groupMarkets(Game game) {
        // The LinkedHashMap keeps each (name, type) group in first-seen order until the sort
        // below. Pair compares both parts by value, so markets with equal names and types share
        // one entry, even when those values are null.
        Map<Pair<String, String>, Market> marketMap = new LinkedHashMap<>();
        List<Market> markets = game.getMarkets();
        for (Market market : markets) {
            String name = market.getName();
            String type = market.getType();
            Pair<String, String> key = new Pair<String, String>(name, type);
            Market alternativeMarket = marketMap.get(key);
            List<MarketEvent> marketEvents = market.getEvents();
            for (MarketEvent event : marketEvents) {
                // An order of 0 is treated as 1, so the key still starts at 10000. The key is the
                // order times 10000 plus the base in hundredths: order 2 with base 1.5 gives 20000
                // + 150 = 20150, and a null base counts as 0. Every event gets the key before
                // merging, so events keep their own market's key after joining another market's
                // list.
                int order = market.getOrder() == 0 ? 1 : market.getOrder();
                int base = market.getBase() == null ? 0 : (int) (market.getBase().floatValue() * 100.0F);
                int optionalOrder = order * 10000 + base;
                event.setOptionalOrder(optionalOrder);
            }
            // The first market of a group is stored as a new Market built from it. Later markets
            // of the same group append their events to that stored market. The group allows
            // cashout only while every merged market does.
            if (alternativeMarket != null) {
                boolean isPossibleCashout = market.isCashoutPossible() && alternativeMarket.isCashoutPossible();
                alternativeMarket.getEvents().addAll(market.getEvents());
                alternativeMarket.setCashoutPossible(isPossibleCashout);
            } else {
                alternativeMarket = new Market(market);
                marketMap.put(key, alternativeMarket);
            }
        }
        // Markets are sorted by Market's own ordering, and then the "P1P2" market is moved to the
        // front.
        List<Market> newMarkets = new ArrayList<>(marketMap.values());
        Collections.sort(newMarkets);
        sortPrimaryMarketFirst(newMarkets);
        Resources resources = AppDelegate.getAppContext().getResources();
        // An empty or null team name falls back to the literal "team1" or "team2".
        String firstTeamTeamName = TextUtils.isEmpty(game.getFirstTeamName()) ? "team1" : game.getFirstTeamName();
        String secondTeamName = TextUtils.isEmpty(game.getSecondTeamName()) ? "team2" : game.getSecondTeamName();
        // Names are replaced in newMarkets, the copies that are stored on the game.
        // This runs before setMarkets swaps the lists in.
        replaceTeamNames(firstTeamTeamName, Arrays.asList(resources.getStringArray(R.array.first_team_names)), newMarkets);
        replaceTeamNames(secondTeamName, Arrays.asList(resources.getStringArray(R.array.second_team_names)), newMarkets);
        // The grouped, renamed markets are stored on the game only here, replacing its market
        // list.
        game.setMarkets(newMarkets);
    }

    public static void sortMarketEvents(Market market) {
        Collections.sort(market.getEvents());
    }

    private static void sortPrimaryMarketFirst(List<Market> marketList) {
        // Moves only the first market whose type is "P1P2" to index 0, and the others keep their
        // sorted order. The loop stops right after the move, so the index shift caused by remove
        // does no harm. A list with no such market is left unchanged.
        int size = marketList.size();
        for (int i = 0; i < size; i++) {
            Market market = marketList.get(i);
            if ("P1P2".equals(market.getType())) {
                if (i != 0) {
                    marketList.remove(i);
                    marketList.add(0, market);
                }
                break;
            }
        }
    }

    /**
     * Used for both teams, despite the parameter name. In market names, every placeholder found as
     * a substring is replaced. An event name is replaced whole, and only when its trimmed value
     * equals a placeholder exactly. With the placeholder "Team 1" and the name "Lions", the market
     * "Team 1 total" becomes "Lions total", but the event "Team 1 wins" stays unchanged.
     */
    private static void replaceTeamNames(String firstTeamTeamName, List<String> defaultNames, List<Market> markets) {
        for (Market market : markets) {
            for (String name : defaultNames) {
                if (market.getName() != null && market.getName().contains(name)) {
                    market.setName(market.getName().replace(name, firstTeamTeamName));
                }
            }
            for (MarketEvent event : market.getEvents()) {
                if (event.getName() != null && defaultNames.contains(event.getName().trim())) {
                    event.setName(firstTeamTeamName);
                }
            }
        }
    }

    /**
     * Scans every event of every market and returns true on the first id match. An empty list
     * gives false.
     */
    public static boolean containsEvent(List<Market> markets, long eventId) {
        for (Market market : markets) {
            for (MarketEvent event : market.getEvents()) {
                if (event.getId() == eventId) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("ConstantConditions")
    public static void updateMarketDirection(Market market, LongSparseArray<Market> prevMarkets) {
        // With no earlier version of this market, the list stays empty and no event takes a
        // direction from the cache.
        List<MarketEvent> prevMarketEvents = new ArrayList<>();
        Market prevMarket = prevMarkets.get(market.getId());
        if (prevMarket != null) {
            prevMarketEvents = prevMarket.getEvents();
        }
        List<MarketEvent> events = market.getEvents();
        // Events are matched by id. Each matched event works out its direction from the earlier
        // event's price and direction. Events new to the market are left as they are.
        for (MarketEvent prevMarketEvent : prevMarketEvents) {
            for (MarketEvent event : events) {
                if (prevMarketEvent.getId() == event.getId()) {
                    event.setFactorDirectionFromCached(prevMarketEvent.getCurrentFactor(), prevMarketEvent.getFactorDirection());
                }
            }
        }
        market.setEvents(events);
        // Stores this market as the earlier version for the next update of the same market id, so
        // calls must come in update order.
        prevMarkets.put(market.getId(), market);
    }
}
