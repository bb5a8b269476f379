/*
 * Adapter for the league picker's flattened list, built on the AdapterDelegates library: each row
 * is drawn by whichever registered delegate claims its item, whether a sport event header, a
 * region or a competition.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.delegates.RegionDelegate;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.MultiselectLeagueDelegate;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.MultiselectRegionDelegate;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.MultiselectSportEventDelegate;

import java.util.List;

final class LeaguesDelegatesManager extends ListDelegationAdapter<List<SportEventItem>> {

    final RegionDelegate regionDelegate;

    final MultiselectLeagueDelegate leagueDelegate;

    /**
     * Created with a null listener, so sport event rows are given no click handler.
     */
    private final MultiselectSportEventDelegate sportEventDelegate = new MultiselectSportEventDelegate(null);

    LeaguesDelegatesManager(OnItemClickedListener<ViewModelCompetition> competitionClickListener,
                            OnItemClickedListener<ViewModelRegion> regionClickListener) {
        super();

        // The two listeners passed in become the click handlers of region rows and competition
        // rows.
        regionDelegate = new MultiselectRegionDelegate(regionClickListener);
        leagueDelegate = new MultiselectLeagueDelegate(competitionClickListener, false);

        // Registration order fixes the view type numbers the delegates manager assigns (0, 1, 2)
        // and the order in which delegates are asked whether they handle an item.
        delegatesManager.addDelegate(sportEventDelegate);
        delegatesManager.addDelegate(regionDelegate);
        delegatesManager.addDelegate(leagueDelegate);
    }

}
