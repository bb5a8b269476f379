/*
 * Contract between the presenter and the region list screen: one call shows a region list with a
 * competitions filter, which callers here pass as null, and one call opens the leagues screen.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import com.arellomobile.mvp.MvpView;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import java.util.List;
import java.util.Set;

public interface SingleRegionsView extends MvpView {
    void updateRegions(List<ViewModelRegion> regions, Set<Long> activeCompetitionsFilter);

    void openLeaguesScreen(RouterTransaction transaction);
}
