/*
 * Callback for an item click that passes an action code, the item and its position.
 */
package com.evtetra.sportsbook.ui.common;

public interface OnItemClickedListener<T> {
    void onItemClicked(int actionCode, T item, int itemPosition);
}
