package com.evtetra.sportsbook.models.expandable;

/**
 * A row shown under a header of the expandable list, such as a game or a market event.
 */
public interface ChildItemView extends ItemView {
}
