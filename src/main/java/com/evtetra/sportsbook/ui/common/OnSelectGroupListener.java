/*
 * Declares one callback, onSelectGroup, with no arguments and no result.
 */
package com.evtetra.sportsbook.ui.common;

public interface OnSelectGroupListener {

    void onSelectGroup();

}
