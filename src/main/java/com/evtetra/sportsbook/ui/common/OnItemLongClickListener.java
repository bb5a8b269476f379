/*
 * Callback for a long press that passes the item and its position.
 */
package com.evtetra.sportsbook.ui.common;

public interface OnItemLongClickListener<T> {
    void onItemLongClicked(T item, int position);
}
