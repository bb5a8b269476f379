package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.BasePhonePrematchView;

/**
 * Adds the events count of the chosen regions to the base phone prematch view.
 */
interface LeaguesView extends BasePhonePrematchView<SportEventView> {
    /**
     * count arrives already as text, e.g. "12".
     */
    void showEventCount(String count);
}
