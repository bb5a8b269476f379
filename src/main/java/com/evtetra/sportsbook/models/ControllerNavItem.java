/*
 * Source-only annotation listing int constants for controller navigation items, with -1 meaning
 * unknown.
 */
package com.evtetra.sportsbook.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ControllerNavItem {
    int UNKNOWN = -1;
    int CHAT = 1;
    int ACCOUNT = 2;
    int EVENTS = 3;
}
