/*
 * Phone league screen: a pager built on LeaguePagerAdapter whose pages get the events this
 * controller receives through fetch, with a toolbar showing chat, balance and a back button.
 * Arguments from makeBundle carry the competition ids, sport event, start page and a reset flag;
 * the presenter binder reads them to create the presenter, and onViewBound reads the page and flag
 * again. When the flag is set, the first delivered list switches the period back to 0 and selects
 * the first filter tab.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.events.ToolbarUpdater;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusablePagerController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LeagueController extends FocusablePagerController<SportEventView> implements ToolbarUpdater, LeagueView {

    LeaguePresenter presenter;
    /**
     * Set by the presenter binder from the arguments; the presenter holds the same object.
     */
    SportEvent sportEvent;
    /**
     * One-shot flag: read from the arguments at presenter creation and on each view binding,
     * cleared after the first reset in fetch.
     */
    boolean resetPeriod;

    public LeagueController(Bundle args) {
        super(args);
    }

    /**
     * Short form that never asks for a period reset.
     */
    public static RouterTransaction makeTran(ArrayList<Long> competitionIds,
                                             SportEvent sportEvent, int currentPage) {
        return makeTran(makeBundle(competitionIds, sportEvent, currentPage));
    }

    public static Bundle makeBundle(ArrayList<Long> competitionIds,
                                                SportEvent sportEvent, int currentPage) {
        return makeBundle(competitionIds, sportEvent, currentPage, false);
    }

    public static Bundle makeBundle(ArrayList<Long> competitionIds,
                                    SportEvent sportEvent, int currentPage, boolean resetPeriod) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SPORT_EVENT", sportEvent);
        bundle.putSerializable("extra_competition_id", competitionIds);
        bundle.putInt("extra_current_page", currentPage);
        bundle.putBoolean("extra_reset_period", resetPeriod);
        return bundle;
    }

    public static RouterTransaction makeTran(Bundle args) {
        return RouterTransaction.with(new LeagueController(args));
    }

    @Override
    public void fetch(List<SportEventView> sportsEvents) {
        // Results delivered while the controller is not attached are ignored, including the reset
        // below.
        if (isAttached()) {
            mSportName.setText(sportEvent.getName());
            mSportIcon.setImageResource(sportEvent.getSportIconRes());

            // The flag is cleared before setPrematchPeriod because that call starts a new fetch
            // whose results can come back here; without clearing first, every result would reset
            // the period again. Example: flag true, list A arrives, period becomes 0 and tab 0 is
            // selected, list A is still shown, then the period-0 list replaces it.
            if (resetPeriod && getPresenter() != null) {
                resetPeriod = false;
                getPresenter().setPrematchPeriod(0);
                TabLayout.Tab tab = mFilter.getTabAt(0);
                if (tab != null) {
                    tab.select();
                }
            }

            adapter.setData(sportsEvents);
        }
    }

    @Override
    protected LeaguePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onFocus() {
        super.onFocus();
        setupActionBar(getToolbarManager());
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        ToolbarState.Builder toolbarBuilder = new ToolbarState.Builder()
                .showChat(true)
                .showBalance(true)
                .showAnnounce(false)
                .showBackButton(true);
        toolbarManager.changeState(toolbarBuilder.build());
        toolbarManager.showTitle(false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Rereads the flag from the arguments, so each new view binding arms the reset again.
        resetPeriod = getArgs().getBoolean("extra_reset_period", false);
        // The adapter starts with an empty list; fetch fills it once data arrives.
        adapter = new LeaguePagerAdapter(this, getHost().getResources(), sportEvent, Collections.<SportEventView>emptyList());
        // The start page comes from the arguments; the current pager item is only the fallback
        // when the key is absent.
        setupViewPagerAndTabLayout(getArgs().getInt("extra_current_page", mViewPager.getCurrentItem()));
    }

    @Override
    public void showCount(String count) {
        // String.valueOf on a String returns it as is, or the text "null" when count is null.
        mEventsCount.setText(String.valueOf(count));
    }
}
