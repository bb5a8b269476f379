/*
 * Holds one banner parsed from JSON: id, target type, target id and nested Urls. It travels
 * between components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Banner implements Parcelable {
    /**
     * The platform uses this to rebuild single banners and banner arrays from a Parcel.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
    @SerializedName("id")
    private int id;
    @SerializedName("target_type")
    private String targetType;
    @SerializedName("target_id")
    private String targetId;
    @SerializedName("urls")
    private Urls urls;

    public Banner() {
    }

    /**
     * The field order must match writeToParcel. Urls is read with its own class loader so that its
     * creator can be found.
     */
    protected Banner(Parcel in) {
        id = in.readInt();
        targetType = in.readString();
        targetId = in.readString();
        urls = in.readParcelable(Urls.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public Urls getUrls() {
        return urls;
    }

    public void setUrls(Urls urls) {
        this.urls = urls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, targetType, targetId, urls. Banner(Parcel) reads it back in the same
        // sequence.
        dest.writeInt(this.id);
        dest.writeString(this.targetType);
        dest.writeString(this.targetId);
        // The incoming write flags are passed on for the nested urls.
        dest.writeParcelable(this.urls, flags);
    }
}
