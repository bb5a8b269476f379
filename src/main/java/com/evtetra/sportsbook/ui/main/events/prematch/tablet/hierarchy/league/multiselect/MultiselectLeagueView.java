/*
 * Declares the calls the multiselect league presenter makes on its view beyond those from
 * BaseTabletMultiselectView: showing the flat item list, marking selected items, and opening an
 * event or the next screen.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectView;

import java.util.List;
import java.util.Set;

interface MultiselectLeagueView extends BaseTabletMultiselectView {
	void setSelectedItems(Set<ViewModelCompetition> competitions, Set<ViewModelGame> games);

	void showData(List<SportEventItem> items);

	void openEventScreen(long id);

	void openNextScreen(Set<ViewModelGame> selectedGamesIds);
}
