/*
 * View contract the league picker presenter drives: it shows the flattened rows, reflects the
 * current region and competition selection, and moves on with the chosen leagues.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectView;

import java.util.List;
import java.util.Set;

interface MultiselectLeaguesView extends BaseTabletMultiselectView {

    void openNextScreen(Set<ViewModelCompetition> selectedLeagues);

    /**
     * Receives the presenter's own selection sets after each toggle.
     */
    void setSelectedItems(Set<ViewModelRegion> selectedRegions, Set<ViewModelCompetition> selectedLeagues);

    void showData(List<SportEventItem> items);
}
