/*
 * Reads the chosen odds display format from default shared preferences as one of the COEFFICIENT_
 * int constants; nothing in this class writes the value.
 */
package com.evtetra.sportsbook.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CoefficientRepository {

    public static final java.lang.String COEFFICIENT_KEY = "COEFFICIENT_KEY";
    public static final int COEFFICIENT_DECIMAL = 0;
    public static final int COEFFICIENT_FRACTIONAL = 1;
    public static final int COEFFICIENT_AMERICAN = 2;
    public static final int COEFFICIENT_HONGKONG = 3;
    public static final int COEFFICIENT_MALAY = 4;
    public static final int COEFFICIENT_INDO = 5;
    private SharedPreferences preferences;

    /**
     * Uses the application context, so every instance reads the same app-wide preferences.
     */
    public CoefficientRepository(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static CoefficientRepository with(Context context) {
        return new CoefficientRepository(context);
    }

    /**
     * A missing key gives 0, which is COEFFICIENT_DECIMAL. The stored int is returned as is, with
     * no check that it lies between 0 and 5.
     */
    public int getCoefficient() {
        return preferences.getInt(COEFFICIENT_KEY, 0);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Coefficient {
    }
}
