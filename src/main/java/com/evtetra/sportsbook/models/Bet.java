/*
 * Models one placed bet as parsed from JSON, together with its events, and passes it between
 * components as a Parcelable. Parceling writes fields in a fixed order. Each nullable boxed field
 * is preceded by a presence byte: 0 for null, or 1 followed by the value. The Parcel constructor
 * must read exactly the same sequence. Getters turn coded ints into string resources and convert
 * stored amounts through FormatUtils. Equality and hashing use only id.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.FormatUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Bet implements Parcelable, BetItem {

    /**
     * Codes for the outcome field. No constant exists for 4, and getOutcomeName treats it, like
     * any unlisted code, as waiting.
     */
    public static final int OUTCOME_WAITING = 0;
    public static final int OUTCOME_LOST = 1;
    public static final int OUTCOME_RETURNED = 2;
    public static final int OUTCOME_WON = 3;
    public static final int OUTCOME_CASH_OUT = 5;

    public static final Creator<Bet> CREATOR = new Creator<Bet>() {
        @Override
        public Bet createFromParcel(Parcel in) {
            return new Bet(in);
        }

        @Override
        public Bet[] newArray(int size) {
            return new Bet[size];
        }
    };
    @SerializedName("id")
    private long id;
    @SerializedName("is_bonus_money")
    private boolean bonusMoney;
    @SerializedName("is_live")
    private boolean live;
    @SerializedName("is_super_bet")
    private boolean superBet;
    /**
     * Boxed so that a missing value stays null and is kept apart from 0, both here and through the
     * parcel presence byte.
     */
    @SerializedName("number")
    private Integer number;
    @SerializedName("k")
    private double coefficient;
    @SerializedName("outcome")
    private int outcome;
    @SerializedName("payout")
    private double payout;
    @SerializedName("possible_win")
    private double possibleWin;
    @SerializedName("source")
    private int source;
    @SerializedName("system_min_count")
    private int minCount;
    @SerializedName("type")
    private int type;
    @SerializedName("accept_type_id")
    private int acceptTypeId;
    @SerializedName("amount")
    private int amount;
    @SerializedName("barcode")
    private long barcode;
    @SerializedName("betshop_id")
    private Long betshopId;
    @SerializedName("bonus")
    private double bonus;
    @SerializedName("bonus_bet_amount")
    private double bonusAmount;
    @SerializedName("calc_date")
    private Long calcDate;
    @SerializedName("client_bonus_id")
    private Long clientBonusId;
    @SerializedName("client_id")
    private Long clientId;
    @SerializedName("client_login")
    private String login;
    @SerializedName("currency")
    private String currency;
    @SerializedName("date_time")
    private Long dateTime;
    @SerializedName("draw_number")
    private Integer drawNumber;
    @SerializedName("events")
    private List<BetEvent> betEvents;
    /**
     * The only field with a setter, so the cash-out value can be replaced after parsing.
     */
    @SerializedName("cashout_available")
    private long cashOut;

    /**
     * Reads in the same order as writeToParcel. A single field read out of place would shift every
     * value after it.
     */
    protected Bet(Parcel in) {
        id = in.readLong();
        bonusMoney = in.readByte() != 0;
        live = in.readByte() != 0;
        superBet = in.readByte() != 0;
        coefficient = in.readDouble();
        // A presence byte of 0 means the writer had null, so no int follows and the next read
        // belongs to outcome.
        if (in.readByte() == 0) {
            number = null;
        } else {
            number = in.readInt();
        }
        outcome = in.readInt();
        payout = in.readDouble();
        possibleWin = in.readDouble();
        source = in.readInt();
        minCount = in.readInt();
        type = in.readInt();
        acceptTypeId = in.readInt();
        amount = in.readInt();
        barcode = in.readLong();
        if (in.readByte() == 0) {
            betshopId = null;
        } else {
            betshopId = in.readLong();
        }
        bonus = in.readDouble();
        bonusAmount = in.readDouble();
        if (in.readByte() == 0) {
            calcDate = null;
        } else {
            calcDate = in.readLong();
        }
        if (in.readByte() == 0) {
            clientBonusId = null;
        } else {
            clientBonusId = in.readLong();
        }
        if (in.readByte() == 0) {
            clientId = null;
        } else {
            clientId = in.readLong();
        }
        login = in.readString();
        currency = in.readString();
        if (in.readByte() == 0) {
            dateTime = null;
        } else {
            dateTime = in.readLong();
        }
        if (in.readByte() == 0) {
            drawNumber = null;
        } else {
            drawNumber = in.readInt();
        }
        // Reads what writeTypedList wrote. A list written as null comes back null, and
        // getBetEvents turns that into an empty list.
        betEvents = in.createTypedArrayList(BetEvent.CREATOR);
        cashOut = in.readLong();
    }

    public long getId() {
        return id;
    }

    public boolean isBonus() {
        return bonusMoney;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isSuperBet() {
        return superBet;
    }

    public double getK() {
        return coefficient;
    }

    public Integer getNumber() {
        return number;
    }

    /**
     * Maps outcome codes 1, 2, 3 and 5 to their labels. Code 0 and any other value get the waiting
     * label.
     */
    public int getOutcomeName() {
        int name;
        switch (outcome) {
            case 1:
                name = R.string.outcome_lost;
                break;
            case 2:
                name = R.string.outcome_returned;
                break;
            case 3:
                name = R.string.outcome_won;
                break;
            case 5:
                name = R.string.outcome_cashout;
                break;
            default:
                name = R.string.outcome_waiting;
        }
        return name;
    }

    public int getOutcome() {
        return outcome;
    }

    public double getPayout() {
        return payout;
    }

    /**
     * payout is cast to int before conversion, which drops any fraction; for example 1050.7
     * becomes 1050. getPossibleWinInRubble passes its double unchanged.
     */
    public double getPayoutInRubbles() {
        return FormatUtils.convertPenniesToRubbles((int) payout);
    }

    public double getPossibleWin() {
        return possibleWin;
    }

    public double getPossibleWinInRubble() {
        return FormatUtils.convertPenniesToRubbles(possibleWin);
    }

    public int getSource() {
        return source;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getType() {
        return type;
    }

    /**
     * Types 1 to 3 map to labels. Any other type returns 0, which names no resource, so callers
     * must handle it.
     */
    public int getTypeName() {
        int name = 0;
        switch (type) {
            case 1:
                name = R.string.coupon_bet_ordinar;
                break;
            case 2:
                name = R.string.coupon_bet_express;
                break;
            case 3:
                name = R.string.coupon_bet_system;
                break;
        }
        return name;
    }

    public int getAcceptTypeId() {
        return acceptTypeId;
    }

    public int getAmount() {
        return amount;
    }

    public double getAmountInRubbles() {
        return FormatUtils.convertPenniesToRubbles(amount);
    }

    public long getBarcode() {
        return barcode;
    }

    public Long getBetshopId() {
        return betshopId;
    }

    public double getBonus() {
        return bonus;
    }

    public double getBonusAmount() {
        return bonusAmount;
    }

    public double getBonusAmountInRubbles() {
        return FormatUtils.convertPenniesToRubbles(bonusAmount);
    }

    public Long getCalcDate() {
        return calcDate;
    }

    public Long getClientBonusId() {
        return clientBonusId;
    }

    public Long getClientId() {
        return clientId;
    }

    public String getLogin() {
        return login;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Null becomes 0. MILLISECONDS.toMillis returns its argument unchanged, so a stored 1500 comes
     * back as 1500.
     */
    public Long getDateTime() {
        long dt;
        if (dateTime == null) {
            dt = 0L;
        } else {
            dt = dateTime;
        }
        return TimeUnit.MILLISECONDS.toMillis(dt);
    }

    public Integer getDrawNumber() {
        return drawNumber;
    }

    /**
     * Never returns null. When events are absent it returns the immutable empty list, so callers
     * must not add to it.
     */
    public List<BetEvent> getBetEvents() {
        return betEvents == null ? Collections.<BetEvent>emptyList() : betEvents;
    }

    public long getCashOut() {
        return cashOut;
    }

    public void setCashOut(long cashOut) {
        this.cashOut = cashOut;
    }

    public double getCashOutInRubbles() {
        return FormatUtils.convertPenniesToRubbles((int) cashOut);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with Bet(Parcel): same fields, same order, same presence bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeByte((byte) (bonusMoney ? 1 : 0));
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeByte((byte) (superBet ? 1 : 0));
        dest.writeDouble(coefficient);
        // Presence byte 1 followed by the value, or 0 alone for null. Bet(Parcel) checks this byte
        // before reading.
        if (number == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(number);
        }
        dest.writeInt(outcome);
        dest.writeDouble(payout);
        dest.writeDouble(possibleWin);
        dest.writeInt(source);
        dest.writeInt(minCount);
        dest.writeInt(type);
        dest.writeInt(acceptTypeId);
        dest.writeInt(amount);
        dest.writeLong(barcode);
        if (betshopId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(betshopId);
        }
        dest.writeDouble(bonus);
        dest.writeDouble(bonusAmount);
        if (calcDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(calcDate);
        }
        if (clientBonusId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(clientBonusId);
        }
        if (clientId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(clientId);
        }
        dest.writeString(login);
        dest.writeString(currency);
        if (dateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dateTime);
        }
        if (drawNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(drawNumber);
        }
        // Writes the element count and then each event through BetEvent.writeToParcel; a null list
        // is written as null.
        dest.writeTypedList(betEvents);
        dest.writeLong(cashOut);
    }

    /**
     * Two bets are equal when their ids match, whatever their other fields. For example, a
     * refreshed copy with a new cashOut equals the old one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Bet bet = (Bet) obj;
        return id == bet.id;
    }

    /**
     * Folds the 64-bit id into 32 bits by XOR of its two halves, which keeps it consistent with
     * equals. For example, id 0x100000002 gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
