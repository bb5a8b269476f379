/*
 * Builds timing data from JSON, with the status read from a field name the caller chooses.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.JsonObject;

public class WaitData {

    private final long timeLeftMillis;
    private final boolean day;
    private final int status;

    /**
     * All three keys are required; a missing one makes get return null and getAsInt throw. For
     * {"timeOfDay":0,"timeLeft":5000} plus a status of 1, day is true, the time left is 5000 and
     * status is 1.
     */
    public WaitData(JsonObject object, String statusField) {
        int timeOfDay = object.get("timeOfDay").getAsInt();
        int timeLeft = object.get("timeLeft").getAsInt();
        int status = object.get(statusField).getAsInt();

        // Stored exactly as read, only widened to long.
        this.timeLeftMillis = timeLeft;
        this.day = timeOfDay == 0;
        this.status = status;
    }

    public long getTimeLeftMillis() {
        return timeLeftMillis;
    }

    public boolean isDay() {
        return day;
    }

    public int getStatus() {
        return status;
    }
}
