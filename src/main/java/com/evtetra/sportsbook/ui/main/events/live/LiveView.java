/*
 * Contract for the live events screen. On top of the inherited loading, empty, error and filter
 * callbacks, it adds list updates, opening sport details through a Conductor transaction, and a
 * collapse-or-expand-all toggle.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.SportEventFilterView;

import java.util.List;

public interface LiveView extends LoadingWithRequestIdView, MvpEmptyView,
        MvpErrorView, SportEventFilterView {

    void updateEvents(List<SportEventItem> items);

    void openSportsDetailsScreen(RouterTransaction transaction);

    void collapseOrExpandAllSports();

}
