package com.evtetra.sportsbook.models.expandable;

/**
 * A header row of the expandable list, such as a market or a competition.
 */
public interface ParentItemView extends ItemView {
}
