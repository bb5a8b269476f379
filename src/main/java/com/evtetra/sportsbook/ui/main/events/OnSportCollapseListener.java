/*
 * Callback that receives SportCollapseEvent instances, such as those SportEventManager.sendEvent
 * delivers.
 */
package com.evtetra.sportsbook.ui.main.events;

public interface OnSportCollapseListener {

    void onSportCollapse(SportCollapseEvent event);
}
