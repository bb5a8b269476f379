/*
 * Extends the phone prematch view contract for SportEventView rows with one call that shows a
 * count as text.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.BasePhonePrematchView;

interface LeagueView extends BasePhonePrematchView<SportEventView> {
    void showCount(String count);
}
