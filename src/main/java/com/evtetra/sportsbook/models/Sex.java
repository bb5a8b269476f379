/*
 * Maps the gender codes "M" and "F" from JSON to two constants through SerializedName. Each
 * constant carries a string resource id for its display label.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.R;

public enum Sex {
    @SerializedName("M")
    MALE(R.string.gender_male),
    @SerializedName("F")
    FEMALE(R.string.gender_female);

    /**
     * The resource id passed to each constant, returned by getStringRes.
     */
    private int stringRes;

    Sex(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return stringRes;
    }
}
