/*
 * View contract for the multiselect league screen: the single-league and Next-button callbacks,
 * plus openSelectsGames, which pushes a router transaction for several selected games.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.ui.main.events.prematch.OnNextButtonVisibilityChangeListener;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single.SingleLeagueView;

interface MultiselectLeagueView extends OnNextButtonVisibilityChangeListener, SingleLeagueView {

    void openSelectsGames(RouterTransaction transaction);
}
