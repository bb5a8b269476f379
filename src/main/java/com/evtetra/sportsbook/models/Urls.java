/*
 * Holds two strings keyed "landscape" and "portrait". Gson or the setters fill them, and they
 * travel through a Parcel.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Urls implements Parcelable {

    @SerializedName("landscape")
    private String landscape;
    @SerializedName("portrait")
    private String portrait;

    public Urls() {}

    /**
     * Reads landscape before portrait, matching the write order in writeToParcel; swapping either
     * side would exchange the two values.
     */
    protected Urls(Parcel in) {
        landscape = in.readString();
        portrait = in.readString();
    }

    public String getLandscape() {
        return landscape;
    }

    public void setLandscape(String landscape) {
        this.landscape = landscape;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(landscape);
        dest.writeString(portrait);
    }

    /**
     * Rebuilds instances through the Parcel constructor for Android's Parcelable mechanism.
     */
    public static final Creator<Urls> CREATOR = new Creator<Urls>() {
        @Override
        public Urls createFromParcel(Parcel in) {
            return new Urls(in);
        }

        @Override
        public Urls[] newArray(int size) {
            return new Urls[size];
        }
    };
}
