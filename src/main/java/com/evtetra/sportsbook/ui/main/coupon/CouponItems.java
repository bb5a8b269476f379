/*
 * Holds the row models for a coupon list shown in a RecyclerView: a base row with selection,
 * update and visibility flags, a header row per game, and a bet row per market event. Each row's
 * bind casts the given holder to its matching holder class and hands over its data; Item picks one
 * of three holders by a numeric type code. setState copies flags and user input from one row into
 * another. equals and hashCode cover those flags as well as the data, so rows with equal data but
 * different flags are unequal.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.support.v7.widget.RecyclerView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;

import java.math.BigDecimal;
import java.util.List;

public class CouponItems {

    @SuppressWarnings("EqualsAndHashcode")
    public static abstract class BaseItem {
        /**
         * Package-private so subclasses can pass them to their holders; setState copies them
         * between rows.
         */
        boolean selected, updated, visible;

        /**
         * Does nothing by default; only subclasses use type and group_size.
         */
        public void bind(RecyclerView.ViewHolder holder, int type, int group_size) {
        }

        /**
         * Copies only the three flags; Item overrides this to copy its own fields too.
         */
        public void setState(BaseItem source) {
            visible = source.visible;
            updated = source.updated;
            selected = source.selected;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass check means a Header never equals an Item, even with identical flags.
            if (o == null || getClass() != o.getClass()) return false;

            BaseItem items = (BaseItem) o;

            if (selected != items.selected) return false;
            if (updated != items.updated) return false;
            return visible == items.visible;

        }

        @Override
        public int hashCode() {
            // Uses the usual factor-31 fold; for selected true, updated false and visible true it
            // gives (1*31+0)*31+1 = 962.
            int result = (selected ? 1 : 0);
            result = 31 * result + (updated ? 1 : 0);
            result = 31 * result + (visible ? 1 : 0);
            return result;
        }

        /**
         * Returns the id of the underlying game or market event, not a list position.
         */
        abstract long getId();
    }

    public static class Header extends BaseItem {
        final ViewModelGame game;

        public Header(ViewModelGame game) {
            this.game = game;
        }

        @Override
        final long getId() {
            return game.getId();
        }

        /**
         * Passes the base flags and the type code through to the header holder unchanged.
         */
        @Override
        public void bind(RecyclerView.ViewHolder holder, int type, int group_size) {
            ((CouponHeaderHolder) holder).bind(game, visible, updated, selected, type);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses instanceof plus super.equals; the super call still applies the getClass check.
            if (!(o instanceof Header) || !super.equals(o)) return false;

            Header header = (Header) o;

            return game.equals(header.game);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + game.hashCode();
            return result;
        }
    }

    /**
     * Does not override equals or hashCode, so Item's equality and hashing treat it by reference
     * identity.
     */
    static final class LabelState {
        final String text;
        final boolean enabled;

        LabelState(String text, boolean enabled) {
            this.text = text;
            this.enabled = enabled;
        }
    }

    /**
     * Each constant carries a string resource id, which getName returns.
     */
    public enum BonusType {
        RUB(R.string.coupon_use_bonus),
        BONUS(R.string.coupon_use_rub);

        private int nameResId;

        BonusType(int nameResId){
            this.nameResId = nameResId;
        }

        public final int getName() {
            return nameResId;
        }
    }

    public static class Item extends BaseItem {
        /**
         * bind sets multiRow from the group size; setState copies locked and accepted.
         */
        boolean multiRow, locked, accepted, live;
        /**
         * Cached from the game at construction and compared in equals alongside the game itself.
         */
        long gameId;
        BonusType bonusType;
        List<FreeBet> bonuses;
        final MarketEvent marketEvent;
        final ViewModelGame game;
        final Market market;
        /**
         * Left out of equals, hashCode and setState, so changing it never makes two rows unequal.
         */
        private long timestamp;
        /**
         * Starts at ZERO rather than null, so equals and hashCode call its methods without a null
         * check.
         */
        BigDecimal ordinarSum = BigDecimal.ZERO;
        FreeBet freeBet;

        int coefficientType;

        LabelState state;

        Item(boolean live, ViewModelGame game, Market market, MarketEvent marketEvent, int coefficientType) {
            this.live = live;
            this.gameId = game.getId();
            this.game = game;
            this.market = market;
            this.marketEvent = marketEvent;
            this.coefficientType = coefficientType;
            // Every new Item starts with RUB until setState copies another value.
            this.bonusType = BonusType.RUB;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public BigDecimal getOrdinarSum() {
            return ordinarSum;
        }

        public int getCoefficientType() {
            return coefficientType;
        }

        public ViewModelGame getSportEventGame() {
            return game;
        }

        public Market getMarket() {
            return market;
        }

        public MarketEvent getMarketEvent() {
            return marketEvent;
        }

        @Override
        final long getId() {
            // The row id comes from the market event, so two rows for the same event share an id
            // even if their games differ.
            return marketEvent.getId();
        }

        public List<FreeBet> getBonuses() {
            return bonuses;
        }

        public void setBonuses(List<FreeBet> bonuses) {
            this.bonuses = bonuses;
        }

        @Override
        public void bind(RecyclerView.ViewHolder holder, int type, int group_size) {
            // For example, group_size 1 gives false and 3 gives true. It is set before the switch,
            // so the ordinar holder, which receives this whole row, sees the new value.
            multiRow = group_size > 1;
            // 100 = ordinar, 200 = express, 300 = system
            switch (type) {
                // Type codes other than 100, 200 and 300 match no case, so nothing is bound.
                case 100:
                    ((CouponItemOrdinarHolder) holder).bind(this);
                    break;
                case 200:
                    ((CouponItemExpressHolder) holder).bind(market, marketEvent, state, live, selected, updated, coefficientType);
                    break;
                case 300:
                    ((CouponItemSystemHolder) holder).bind(game, market, marketEvent, state, live, selected, updated, coefficientType, visible);
                    break;
            }
        }

        @Override
        public void setState(BaseItem source) {
            super.setState(source);
            // Assumes source is an Item; any other BaseItem throws ClassCastException here.
            Item item = (Item) source;
            ordinarSum = item.ordinarSum;
            freeBet = item.freeBet;
            accepted = item.accepted;
            multiRow = item.multiRow;
            bonuses = item.getBonuses();
            ordinarSum = item.getOrdinarSum();
            bonusType = item.bonusType;
            locked = item.locked;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            Item item = (Item) o;

            if (live != item.live) return false;
            if (coefficientType != item.coefficientType) return false;
            if (locked != item.locked) return false;
            if (accepted != item.accepted) return false;
            if (multiRow != item.multiRow) return false;
            if (gameId != item.gameId) return false;
            // BigDecimal.equals also compares scale, so 1.0 and 1.00 make two rows unequal.
            if (!ordinarSum.equals(item.ordinarSum)) return false;
            if (freeBet != null ? !freeBet.equals(item.freeBet) : item.freeBet != null) return false;
            if (!game.equals(item.game)) return false;
            if (!market.equals(item.market)) return false;
            if (!marketEvent.equals(item.marketEvent)) return false;
            if (state != null ? !state.equals(item.state) : item.state != null) return false;
            if (bonusType != item.bonusType) return false;
            return bonuses != null ? bonuses.equals(item.bonuses) : item.bonuses == null;

        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (live ? 1 : 0);
            result = 31 * result + (ordinarSum.hashCode());
            result = 31 * result + coefficientType;
            result = 31 * result + (freeBet != null ? freeBet.hashCode() : 0);
            result = 31 * result + (locked ? 1 : 0);
            result = 31 * result + (accepted ? 1 : 0);
            result = 31 * result + (multiRow ? 1 : 0);
            // Folds the 64-bit id into an int by XOR-ing its high half into its low half, the same
            // result as Long.hashCode.
            result = 31 * result + (int) (gameId ^ (gameId >>> 32));
            result = 31 * result + game.hashCode();
            result = 31 * result + market.hashCode();
            result = 31 * result + marketEvent.hashCode();
            result = 31 * result + (state != null ? state.hashCode() : 0);
            result = 31 * result + (bonusType != null ? bonusType.hashCode() : 0);
            result = 31 * result + (bonuses != null ? bonuses.hashCode() : 0);
            return result;
        }
    }
}
