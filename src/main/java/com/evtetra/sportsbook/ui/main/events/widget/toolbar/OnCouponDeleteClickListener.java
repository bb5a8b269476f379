/*
 * Callback that UserInfoLayout calls each time its delete button toggles delete mode.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

public interface OnCouponDeleteClickListener {
    void onDeleteClick();
}
