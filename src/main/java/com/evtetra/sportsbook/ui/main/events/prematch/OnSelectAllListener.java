/*
 * Callback pair for selecting or clearing every item of a model at the given position.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

public interface OnSelectAllListener<T> {
    void onSelectAll(T model, int position);

    void onDeselectAll(T model, int position);
}
