/*
 * Hosts the leagues screen: a pager with a single-select and a multiselect page over the events of
 * one sport in the chosen regions. Callers open it through makeTran, whose bundle carries the
 * region ids, the sport and the starting page. The presenter builds its request from those
 * arguments and pushes results back through fetch and showEventCount. The pager adapter starts
 * with an empty list and receives each new list in fetch.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import android.os.Bundle;
import android.view.View;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.events.ToolbarUpdater;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusablePagerController;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class LeaguesController extends FocusablePagerController<SportEventView> implements ToolbarUpdater, LeaguesView {

    LeaguesPresenter presenter;

    /**
     * Set when the presenter is provided, from the SPORT_EVENT argument; onViewBound and fetch
     * both read it, so it must be set before the view is bound.
     */
    SportEvent sportEvent;

    public LeaguesController(Bundle args) {
        super(args);
    }

    public static RouterTransaction makeTran(Set<Long> ids, SportEvent sportEvent, int page) {
        return makeTran(makeBundle(ids, sportEvent, page));
    }

    public static RouterTransaction makeTran(Bundle args) {
        return RouterTransaction.with(new LeaguesController(args));
    }

    public static Bundle makeBundle(Set<Long> ids, SportEvent sportEvent, int page) {
        Bundle args = new Bundle();
        // The cast needs a set implementation that is Serializable, such as HashSet; any other set
        // makes it throw ClassCastException.
        args.putSerializable("regions_ids", (Serializable) ids);
        args.putParcelable("SPORT_EVENT", sportEvent);
        args.putInt("events_current_page", page);
        return args;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        adapter = new LeaguesPagerAdapter(this, getHost().getResources(), sportEvent, Collections.emptyList());
        // Starts on the page saved in the arguments, and falls back to the page the pager already
        // shows when no page was saved.
        setupViewPagerAndTabLayout(getArgs().getInt("events_current_page", mViewPager.getCurrentItem()));
    }

    @Override
    public void fetch(List<SportEventView> events) {
        // Results that arrive while the controller is detached are dropped, and the header and
        // pages keep their old content.
        if (isAttached()) {
            mSportName.setText(sportEvent.getName());
            mSportIcon.setImageResource(sportEvent.getSportIconRes());
            adapter.setData(events);
        }
    }

    @Override
    protected LeaguesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onFocus() {
        super.onFocus();
        // Reapplies this screen's toolbar setup each time the page gains focus.
        setupActionBar(getToolbarManager());
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        // The toolbar shows chat, balance and a back button and hides the announcement; the title
        // is hidden separately below.
        toolbarManager.changeState(new ToolbarState.Builder()
                .showChat(true)
                .showBalance(true)
                .showAnnounce(false)
                .showBackButton(true)
                .build());
        toolbarManager.showTitle(false);
    }

    @Override
    public void showEventCount(String count) {
        mEventsCount.setText(count);
    }
}
