/*
 * Builds coupon rows for the local coupon table from games, reusing stored rows where they match.
 * Each market event of each game yields one coupon, looked up in the stored list with
 * List.indexOf, so matching rests on SavedDto's equals. A hit puts the stored coupon in the
 * result, with its saved timestamp and banner flag; a miss keeps the new probe. The banner flag is
 * set only through the three-argument constructor, which is how rows read back from the table
 * regain it.
 */
package com.evtetra.sportsbook.db.coupon;

import com.evtetra.sportsbook.db.SavedDto;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Coupon extends SavedDto {
    /**
     * Defaults to false, so every coupon made with the two-argument constructor, including each
     * new probe in addCouponsForGame, counts as not from a banner.
     */
    private boolean fromBanner = false;

    public Coupon(long eventId, long timestamp) {
        super(eventId, timestamp);
    }

    public Coupon(long eventId, long timestamp, boolean fromBanner) {
        super(eventId, timestamp);
        this.fromBanner = fromBanner;
    }

    public boolean isFromBanner() {
        return fromBanner;
    }

    /**
     * Returns a set, so an id held by several flagged coupons appears once; an empty list gives an
     * empty set.
     */
    public static Set<Long> getCouponIdsFromBanner(List<Coupon> coupons) {
        Set<Long> ids = new HashSet<>();
        for (Coupon coupon: coupons) {
            if (!coupon.isFromBanner()) continue;
            ids.add(coupon.getId());
        }
        return ids;
    }

    public static Coupon[] getCoupons(List<Game> games, List<Coupon> coupons){
        List<Coupon> result = new ArrayList<>();
        for (Game game : games) {
            addCouponsForGame(coupons, result, game);
        }
        return result.toArray(new Coupon[result.size()]);
    }

    public static Coupon[] getFromSportEventGameCoupons(List<ViewModelGame> games, List<Coupon> coupons) {
        List<Coupon> result = new ArrayList<>();
        for (ViewModelGame viewModelGame : games) {
            Game game = viewModelGame.getGame();
            addCouponsForGame(coupons, result, game);
        }
        return result.toArray(new Coupon[result.size()]);
    }

    /**
     * Appends in game, market, event order with one entry per event, so an event listed twice
     * yields two entries. Example: markets with 3 and 1 events give 4 coupons.
     */
    private static void addCouponsForGame(List<Coupon> coupons, List<Coupon> result, Game game) {
        for (Market market : game.getMarkets()) {
            for (MarketEvent marketEvent : market.getEvents()) {
                Coupon coupon = new Coupon(marketEvent.getId(), System.currentTimeMillis());
                int indexOfCouponExistInDb = coupons.indexOf(coupon);
                if (indexOfCouponExistInDb >= 0) {
                    result.add(coupons.get(indexOfCouponExistInDb));
                } else{
                    result.add(coupon);
                }
            }
        }
    }
}
