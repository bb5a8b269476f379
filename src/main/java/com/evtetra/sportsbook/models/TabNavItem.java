/*
 * Source-only annotation grouping the menu item ids of the tab navigation, with -1 for no tab.
 */
package com.evtetra.sportsbook.models;

import com.evtetra.sportsbook.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TabNavItem {

    /**
     * -1 marks no tab, distinct from the generated resource ids the other constants take.
     */
    int UNKNOWN = -1;

    int FAVOURITES = R.id.action_favourites;

    int BETS = R.id.action_paris;

    int EVENTS = R.id.action_events;

    int COUPON = R.id.action_coupon;

    int ACCOUNT = R.id.action_account;

}
