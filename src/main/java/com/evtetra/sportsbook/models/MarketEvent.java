/*
 * One selectable outcome inside a Market: id, name, price string and optional base from JSON, plus
 * client-side state (order offset, price movement direction, free bet, selection, preset base
 * text, sign flag). It is built from a JsonObject, patched by consume(), matched to updates by
 * identify(), sorted by order plus optionalOrder, and shipped through Android Parcels.
 * setFactorDirectionFromCached compares the current price with an earlier one to mark movement,
 * while getMarketEventDescription and getBaseString turn the data into display text.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.models.expandable.ChildItemView;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.util.FormatUtils;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class MarketEvent implements Parcelable, Orderable, Updatable<MarketEvent>, ChildItemView {

    /**
     * Values stored in factorDirection; the field's default of 0 means neither direction has been
     * set.
     */
    public static final int FACTOR_UP = 1; //NON-NLS
    public static final int FACTOR_DOWN = -1; //NON-NLS
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private String price;
    @SerializedName("base")
    private Float base;

    /**
     * Sort key read from the JSON key order; it is left out of equals and hashCode.
     */
    private int order;
    private int factorDirection;
    private FreeBet freeBet;
    private boolean selected;
    private String baseString;
    private int optionalOrder;
    private boolean withSign;


    public MarketEvent() {
    }

    /**
     * Copies every field except factorDirection and optionalOrder, which start at 0 in the copy;
     * the FreeBet reference is shared.
     */
    public MarketEvent(MarketEvent marketEvent) {
        id = marketEvent.id;
        base = marketEvent.base;
        price = marketEvent.price;
        selected = marketEvent.selected;
        freeBet = marketEvent.freeBet;
        name = marketEvent.name;
        order = marketEvent.order;
        baseString = marketEvent.baseString;
        withSign = marketEvent.withSign;
    }

    /**
     * withSign comes from the caller, not the JSON, and lets getBaseString prefix positive bases
     * with a plus sign.
     */
    public MarketEvent(JsonObject object, boolean withSign) {
        id = object.get("id").getAsLong();
        name = DiffSwarm.optString(object, "name", "");
        price = DiffSwarm.optString(object, "price");
        base = object.has("base") && !object.get("base").isJsonNull() ? object.get("base").getAsFloat() : null;
        if (order == 0) {
            order = DiffSwarm.optInt(object, "order");
        }
        this.withSign = withSign;
    }

    public static MarketEvent createCopy(MarketEvent marketEvent) {
        return new MarketEvent(marketEvent);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrentFactor() {
        return this.price;
    }

    public void setCurrentFactor(String price) {
        this.price = price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Float getBase() {
        return this.base;
    }

    public void setBase(float base) {
        this.base = base;
    }

    public FreeBet getFreeBet() {
        return this.freeBet;
    }

    public void setFreeBet(final FreeBet freeBet) {
        this.freeBet = freeBet;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public int getFactorDirection() {
        return factorDirection;
    }

    public void setFactorDirection(int factorDirection) {
        this.factorDirection = factorDirection;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setFactorDirectionFromCached(String cachedFactor, int defaultValue) {
        // Both price and cachedFactor must parse as numbers after FormatUtils.removeComas,
        // otherwise Double.valueOf throws.
        double newFactor = Double.valueOf(FormatUtils.removeComas(this.price));
        double oldFactor = Double.valueOf(FormatUtils.removeComas(cachedFactor));

        // A rise gives FACTOR_UP and a fall gives FACTOR_DOWN; e.g. a new 2.10 against a cached
        // 1.95 gives UP. On a tie defaultValue decides, and if it is neither constant the previous
        // direction is kept.
        if (newFactor > oldFactor || (newFactor == oldFactor && defaultValue == MarketEvent.FACTOR_UP)) {
            this.factorDirection = MarketEvent.FACTOR_UP;
        } else if (newFactor < oldFactor || (newFactor == oldFactor && defaultValue == MarketEvent.FACTOR_DOWN)) {
            this.factorDirection = MarketEvent.FACTOR_DOWN;
        }
    }

    public String getMarketEventDescription(Game game) {
        // Finds the event with this id among the game's markets only to learn its market; the text
        // then uses this instance's name and base.
        for (Market market : game.getMarkets()) {
            for (MarketEvent marketEvent : market.getEvents()) {
                if (id == marketEvent.getId()) {
                    final float baseValue = base == null ? 0.0f : base;
                    // Result markets show only the name; otherwise a nonzero base is appended,
                    // e.g. market "Total", name "Over", base 2.5 gives "Total Over 2.5", while a
                    // null or zero base gives "Total Over".
                    return market.isResultMarket()
                            ? name
                            : Float.compare(0.0f, baseValue) != 0
                            ? String.format(Locale.getDefault(), "%s %s %s", market.getName(), name, baseValue)
                            : String.format(Locale.getDefault(), "%s %s", market.getName(), name);
                }
            }
        }
        // Returned when no market of the game holds an event with this id.
        return "unknown"; //NON-NLS
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MarketEvent that = (MarketEvent) o;
        // order, optionalOrder, baseString and withSign are left out, so events that differ only
        // in those compare equal.
        return id == that.id &&
                factorDirection == that.factorDirection &&
                selected == that.selected &&
                Objects.equals(name, that.name) &&
                Objects.equals(price, that.price) &&
                Objects.equals(base, that.base) &&
                Objects.equals(freeBet, that.freeBet);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, price, base, factorDirection, freeBet, selected);
    }

    @Override
    public void consume(JsonObject object) {
        // Only name, price and base are updated; id and all client-side state survive every
        // update.
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            switch (entry.getKey()) {
                case "name":
                    name = DiffSwarm.optString(entry.getValue());
                    break;
                case "price":
                    price = DiffSwarm.optString(entry.getValue());
                    break;
                case "base":
                    // Rereads base from the whole object; a JSON null clears it rather than
                    // keeping the old value.
                    base = object.has("base") && !object.get("base").isJsonNull() ? object.get("base").getAsFloat() : null;
                    break;
            }
        }
    }

    @Override
    public boolean identify(String key) {
        return key != null && key.equals(String.valueOf(id));
    }

    @Override
    public int compareTo(MarketEvent marketEvent) {
        // Sorts by optionalOrder plus order; e.g. order 3 with optionalOrder 10 (sum 13) sorts
        // after order 12 with optionalOrder 0.
        return Integer.compare(this.optionalOrder + this.getOrder(), marketEvent.optionalOrder + marketEvent.getOrder());
    }

    public String getBaseString() {
        final String result;
        // A non-empty stored baseString takes precedence over the computed text.
        if (!TextUtils.isEmpty(baseString)) {
            result = baseString;
        } else {
            // The plus sign is added only when withSign is set and base is above zero, so negative
            // bases keep their own minus and zero gets none; a null base yields an empty string.
            final boolean hasSign = withSign && base != null && base > 0.0f;
            final String baseWithoutSign = base == null ? "" : FormatUtils.formatFactor(base.doubleValue(), 0, "#.##"); //NON-NLS
            result = hasSign ? "+" + baseWithoutSign : baseWithoutSign; //NON-NLS
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout must match the Parcel constructor: id, name, price, base behind a presence byte,
        // order, direction, freeBet, selected byte, baseString, optionalOrder, withSign byte.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.price);
        if (this.base == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.base);
        }
        dest.writeInt(this.order);
        dest.writeInt(this.factorDirection);
        dest.writeParcelable(this.freeBet, flags);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeString(this.baseString);
        dest.writeInt(this.optionalOrder);
        dest.writeByte((byte) (this.withSign ? 1 : 0));
    }

    protected MarketEvent(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.price = in.readString();
        if (in.readByte() == 0) {
            this.base = null;
        } else {
            this.base = in.readFloat();
        }
        this.order = in.readInt();
        this.factorDirection = in.readInt();
        this.freeBet = in.readParcelable(FreeBet.class.getClassLoader());
        this.selected = in.readByte() != 0;
        this.baseString = in.readString();
        this.optionalOrder = in.readInt();
        this.withSign = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MarketEvent> CREATOR = new Parcelable.Creator<MarketEvent>() {
        @Override
        public MarketEvent createFromParcel(Parcel source) {
            return new MarketEvent(source);
        }

        @Override
        public MarketEvent[] newArray(int size) {
            return new MarketEvent[size];
        }
    };

    /**
     * Offset that only compareTo adds to order.
     */
    public void setOptionalOrder(int order) {
        optionalOrder = order;
    }
}
