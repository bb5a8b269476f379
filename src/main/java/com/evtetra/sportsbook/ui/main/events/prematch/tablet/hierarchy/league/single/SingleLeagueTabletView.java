/*
 * Declares what a tablet single-league view must do beyond the base multiselect view: open an
 * event screen from a given router transaction and show a list of sport event items.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectView;

import java.util.List;

interface SingleLeagueTabletView extends BaseTabletMultiselectView {
    void openEventScreen(RouterTransaction transaction);
    void showData(List<SportEventItem> item);
}
