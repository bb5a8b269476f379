/*
 * Holds a free-bet bonus record that Gson deserialises from snake_case JSON keys, plus a local
 * selected flag that is not in the API. It moves between Android components as a Parcelable, and
 * the Parcel constructor and writeToParcel must read and write the same fields in the same order.
 * Instances sort by client bonus expiration date, and getStartDate converts the stored start
 * string to a number.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FreeBet implements Parcelable, Comparable<FreeBet> {

    @SerializedName("id")
    private long id;

    @SerializedName("acceptance_type")
    private int acceptanceType;

    @SerializedName("acceptance_date")
    private String acceptanceDate;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("count")
    private int count;

    @SerializedName("partner_bonus_id")
    private long partnerBonusId;

    @SerializedName("result_type")
    private int resultType;

    @SerializedName("result_date")
    private String resultDate;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("expiration_date")
    private String expirationDate;

    @SerializedName("expiration_days")
    private int expirationDays;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("is_visible_to_all")
    private boolean visibleToAll;

    @SerializedName("amount")
    private float amount;

    /**
     * Boxed Long, so Gson leaves it null when the key is absent; writeToParcel and compareTo unbox
     * it.
     */
    @SerializedName("client_bonus_expiration_date")
    private Long clientBonusExpirationDate;

    @SerializedName("bonus_type")
    private int bonusType;

    @SerializedName("schedule_id")
    private long scheduleId;

    @SerializedName("partner_id")
    private long partnerId;

    @SerializedName("source")
    private int source;

    @SerializedName("external_id")
    private long externalId;

    @SerializedName("created_by_user_name")
    private String createdByUserName;

    @SerializedName("created")
    private String created;

    @SerializedName("modified_by_user_name")
    private String modifiedByUserName;

    // Not APi field
    private boolean selected;

    public FreeBet() {
    }

    /**
     * Reads in the same field order that writeToParcel writes; moving or dropping one line shifts
     * every later value into the wrong field.
     */
    protected FreeBet(Parcel in) {
        this.id = in.readLong();
        this.acceptanceType = in.readInt();
        this.acceptanceDate = in.readString();
        this.clientId = in.readInt();
        this.count = in.readInt();
        this.partnerBonusId = in.readLong();
        this.resultType = in.readInt();
        this.resultDate = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.expirationDate = in.readString();
        this.expirationDays = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        // Booleans travel as a single byte: any nonzero byte is true, matching the 1/0 written by
        // writeToParcel.
        this.visibleToAll = in.readByte() != 0;
        this.amount = in.readFloat();
        this.clientBonusExpirationDate = in.readLong();
        this.bonusType = in.readInt();
        this.scheduleId = in.readLong();
        this.partnerId = in.readLong();
        this.source = in.readInt();
        this.externalId = in.readLong();
        this.createdByUserName = in.readString();
        this.created = in.readString();
        this.modifiedByUserName = in.readString();
        this.selected = in.readByte() != 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getResultType() {
        return resultType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Parses the stored start date string as a long. Null, empty or non-numeric text falls back to
     * 0, so "12345" gives 12345 and "abc" gives 0.
     */
    public long getStartDate() {
        long startDateLong = 0;
        try {
            startDateLong = Long.parseLong(startDate);
        } catch (Exception ignored) {
        }
        return startDateLong;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public Long getClientBonusExpirationDate() {
        return clientBonusExpirationDate;
    }

    public int getBonusType() {
        return bonusType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the contract with the Parcel constructor; any field added must be
     * written and read at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.acceptanceType);
        dest.writeString(this.acceptanceDate);
        dest.writeInt(this.clientId);
        dest.writeInt(this.count);
        dest.writeLong(this.partnerBonusId);
        dest.writeInt(this.resultType);
        dest.writeString(this.resultDate);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.expirationDate);
        dest.writeInt(this.expirationDays);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeByte(this.visibleToAll ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.amount);
        dest.writeLong(this.clientBonusExpirationDate);
        dest.writeInt(this.bonusType);
        dest.writeLong(this.scheduleId);
        dest.writeLong(this.partnerId);
        dest.writeInt(this.source);
        dest.writeLong(this.externalId);
        dest.writeString(this.createdByUserName);
        dest.writeString(this.created);
        dest.writeString(this.modifiedByUserName);
        // The local selected flag is parcelled too, so a selection made in the UI survives being
        // passed to another component.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<FreeBet> CREATOR = new Creator<FreeBet>() {
        @Override
        public FreeBet createFromParcel(Parcel source) {
            return new FreeBet(source);
        }

        @Override
        public FreeBet[] newArray(int size) {
            return new FreeBet[size];
        }
    };

    @Override
    public int compareTo(FreeBet freeBet) {
        // Ascending by client bonus expiration date, so the free bet that expires soonest sorts
        // first.
        return Long.compare(this.getClientBonusExpirationDate(), freeBet.getClientBonusExpirationDate());
    }
}
