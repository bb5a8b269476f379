/*
 * Stores the prematch period choice in shared preferences as a position and maps it to hours and
 * then to an upper time limit. savePeriod also pushes changes to an in-memory subject for
 * listeners.
 */
package com.evtetra.sportsbook.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PrematchPeriodRepository {

    public static final int PREMATCH_PERIOD_NONE = 0;
    public static final String PREMATCH_PERIOD_KEY = "PREMATCH_PERIOD_KEY";
    private BehaviorSubject<Integer> periodSubject = BehaviorSubject.create();
    private SharedPreferences preferences;

    public PrematchPeriodRepository(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static PrematchPeriodRepository with(Context context) {
        return new PrematchPeriodRepository(context);
    }

    /**
     * Returns null when no period is set. Otherwise it returns now plus the hours in milliseconds,
     * computed in long; for example, position 4 gives 6 hours, which is now + 21,600,000 ms.
     */
    public Long getMaxTimestamp() {
        int period = getPeriod();
        return period == PREMATCH_PERIOD_NONE ? null : System.currentTimeMillis() + ((long) period) * 3600 * 1000;
    }

    /**
     * The value is what retrivePrematchPosition reads back, so it is a position: 5 means 12 hours.
     * The subject emits only on a change, but the preference is written every time. The subject is
     * not seeded from preferences, and each with() makes a new instance with its own subject.
     */
    public void savePeriod(int periodMillis) {
        if (periodSubject.getValue() == null || !periodSubject.getValue().equals(periodMillis)) {
            periodSubject.onNext(periodMillis);
        }
        preferences.edit()
                .putInt(PREMATCH_PERIOD_KEY, periodMillis)
                .apply();

    }

    public Flowable<Integer> toFlowablePeriodChange() {
        return periodSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Positions 1 to 8 map to 1, 2, 3, 6, 12, 24, 48 and 72 hours; 0 and any other value give
     * PREMATCH_PERIOD_NONE.
     */
    public int getPeriod() {
        switch (retrivePrematchPosition()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 6;
            case 5:
                return 12;
            case 6:
                return 24;
            case 7:
                return 48;
            case 8:
                return 72;
            default:
                return 0;
        }
    }

    public int retrivePrematchPosition() {
        return preferences.getInt(PREMATCH_PERIOD_KEY, 0);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PrematchPeriod {
    }
}
