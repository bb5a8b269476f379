package com.evtetra.sportsbook.models.expandable;

/**
 * A row of the expandable market list: a header or one of its children.
 */
public interface ItemView {
}
