/*
 * Holds three int values for a system bet, which are fixed once it is constructed. It travels
 * through a Parcel in field order and compares by value. Equality checks all three fields, and the
 * hash combines them with the usual multiplier of 31.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemBetType implements Parcelable {

    private int minNumberOfEvents;
    private int numberOfAllEvents;
    private int value;

    public SystemBetType() {
    }

    public SystemBetType(int minNumberOfEvents, int numberOfAllEvents, int value) {
        this.minNumberOfEvents = minNumberOfEvents;
        this.numberOfAllEvents = numberOfAllEvents;
        this.value = value;
    }

    /**
     * Reads in the same order writeToParcel writes: minNumberOfEvents, numberOfAllEvents, value.
     */
    protected SystemBetType(Parcel in) {
        minNumberOfEvents = in.readInt();
        numberOfAllEvents = in.readInt();
        value = in.readInt();
    }

    public int getMinNumberOfEvents() {
        return minNumberOfEvents;
    }

    public int getNumberOfAllEvents() {
        return numberOfAllEvents;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SystemBetType systemBetType = (SystemBetType) o;
        // All three fields must match, so types that differ only in value are unequal.
        return minNumberOfEvents == systemBetType.minNumberOfEvents &&
                numberOfAllEvents == systemBetType.numberOfAllEvents &&
                value == systemBetType.value;

    }

    @Override
    public int hashCode() {
        // Hash for (2, 3, 4) is (2 × 31 + 3) × 31 + 4 = 2019.
        int result = minNumberOfEvents;
        result = 31 * result + numberOfAllEvents;
        result = 31 * result + value;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minNumberOfEvents);
        dest.writeInt(numberOfAllEvents);
        dest.writeInt(value);
    }

    public static final Creator<SystemBetType> CREATOR = new Creator<SystemBetType>() {
        @Override
        public SystemBetType createFromParcel(Parcel in) {
            return new SystemBetType(in);
        }

        @Override
        public SystemBetType[] newArray(int size) {
            return new SystemBetType[size];
        }
    };
}
