/*
 * Timer-state strings that fit the state argument of the Skype label builders in AnalyticsUtils.
 */
package com.evtetra.sportsbook.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SkypeTimerState {

    String TIMER_ON = "timer_on";

    String TIMER_OFF = "timer_off";

    String TIMER_EXPIRED = "timer_expired";
}
