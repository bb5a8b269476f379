/*
 * Value object with no setters, carrying a collapse event's type, STATE or ACTION, and whether any
 * items are expanded.
 */
package com.evtetra.sportsbook.ui.main.events;

public class SportCollapseEvent {

    public static final int STATE = 0;
    public static final int ACTION = 1;

    /**
     * Marker annotation for the type values; it has no members and enforces nothing.
     */
    public @interface SportEvent { }

    @SportEvent
    private int type;
    private boolean expandedItems;

    public SportCollapseEvent(@SportEvent int type, boolean hasExpandedItems) {
        this.type = type;
        this.expandedItems = hasExpandedItems;
    }

    public boolean hasExpandedItems() {
        return expandedItems;
    }

    public int getType() {
        return type;
    }
}
