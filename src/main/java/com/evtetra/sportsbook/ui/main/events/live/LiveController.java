/*
 * Shows the live events screen: a list of sports, a tab row that filters by video availability, an
 * empty-state panel and, on phones only, an announce bar. LivePresenter drives the screen through
 * the LiveView methods (updateEvents, the show and hide stub pairs, updateVideoFilterState). User
 * input flows back to the presenter as setVideoFilter on tab selection, as sendCollapseEvent on
 * focus or expand changes, and through sport clicks. On phones a sport click opens a separate
 * games screen; on other devices it expands or collapses that sport's competitions inside the same
 * list.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.announce.AnnounceLayout;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.events.EventsController;
import com.evtetra.sportsbook.ui.main.events.SportEventHolder;
import com.evtetra.sportsbook.ui.main.events.ToolbarUpdater;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.games.ExpandListener;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesController;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.CustomTabSelectedListener;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.itemdecoration.LiveItemDecoration;

import java.util.List;

public final class LiveController extends BaseInternetController
        implements SportEventHolder.SportClickListener, ToolbarUpdater, ExpandListener, GameItemHolder.OnMarketClickListener, LiveView {

    /**
     * The controller is passed as all three listeners. The adapter outlives the view and is
     * detached from the RecyclerView in onDestroyView.
     */
    private final LiveSportEventsAdapter adapter = new LiveSportEventsAdapter(this, this, this);
    /**
     * Holds the sport id read from the extra_sport_id argument, where 0 means none. It is applied
     * only in updateEvents, after data has reached the adapter, because a sport must be in the
     * list before it can be expanded.
     */
    private long pendingExpandSportId;

    /**
     * Assigned through the presenters binder, not by either constructor.
     */
    LivePresenter mPresenter;

    @BindView(R.id.rvEvents)
    RecyclerView mEvents;
    @BindView(R.id.nsvParent)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tlFilter)
    TabLayout mFilter;
    @BindView(R.id.flNoEventsContainer)
    FrameLayout mNoEventsView;
    @BindView(R.id.tvNoEvents)
    TextView mNoEventsText;
    @BindView(R.id.announceView)
    AnnounceLayout mAnnounceLayout;

    /**
     * The enclosing EventsController, or null when there is none. It is used to attach the banner
     * scroll listener and to hide the banner pager on phone sport clicks.
     */
    EventsController mEventsController;

    /**
     * Calls super first, then passes the tab position to the presenter as the filter index.
     * Position 0 means no video filter.
     */
    private CustomTabSelectedListener mTabSelectedListener = new CustomTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            mPresenter.setVideoFilter(tab.getPosition());
        }
    };

    /**
     * The args may carry extra_sport_id, which onViewBound reads.
     */
    public LiveController(Bundle args) {
        super(args);
    }

    public LiveController() {
    }

    @Override
    public void showEmptyStub() {
        mNoEventsText.setText(R.string.no_available_events_error);
        ViewUtils.setVisibility(View.GONE, mEvents);
        ViewUtils.setVisibility(View.VISIBLE, mNoEventsView);
    }

    @Override
    public void hideEmptyStub() {
        ViewUtils.setVisibility(View.VISIBLE, mEvents);
        ViewUtils.setVisibility(View.GONE, mNoEventsView);
    }

    @Override
    public void updateEvents(List<SportEventItem> items) {
        adapter.changeDataSet(items);
        // Example: if the args carried extra_sport_id 42, the first data set expands sport 42. The
        // id is then reset to 0 so later refreshes do not expand it again.
        if (pendingExpandSportId != 0) {
            expandEvent(pendingExpandSportId);
            pendingExpandSportId = 0;
        }
    }

    @Override
    public void openSportsDetailsScreen(RouterTransaction transaction) {
        getRouter().pushController(transaction);
    }

    public void expandEvent(long id) {
        adapter.expandEvent(id);
    }

    @Override
    public void collapseOrExpandAllSports() {
        adapter.syncExpandedEvents();
    }

    @Override
    public void updateVideoFilterState(int filterState) {
        // getTabAt returns null for an index outside the tabs, so a stored filter with no matching
        // tab is ignored.
        TabLayout.Tab tabAt = mFilter.getTabAt(filterState);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    @Override
    public void onEventClick(ViewModelGame game) {
        // Opens the single event screen through a parent controller, passing the sport name, the
        // game id and the sport id.
        ControllerHelper.pushControllerToParent(this, 1, EventController.makeTrans(game.getSportEvent().getName(), game.getId(), game.getSportEvent().getId()));
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_event_page, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // Set before super.onViewBound so the base class sees the flag while binding.
        setSetupActionBarOnViewBound(false);
        super.onViewBound(view);

        AnalyticsUtils.trackUiAction("click", "events_view_live_button");

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getHost());
        mEvents.setLayoutManager(layoutManager);
        // Only non-phone layouts get dividers. getResources can return null, and in that case the
        // decoration is skipped.
        if (!ViewUtils.isPhone(getHost())) {
            final Resources resources = getResources();
            if (resources != null) {
                mEvents.addItemDecoration(new LiveItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.event_divider_height),
                        ContextCompat.getDrawable(getHost(), R.drawable.divider_games),
                        resources.getDimensionPixelSize(R.dimen.padding_medium)));
            }
        }
        mEvents.setAdapter(adapter);
        // The list sits inside a NestedScrollView that does the scrolling, so the RecyclerView's
        // own nested scrolling is turned off.
        mEvents.setNestedScrollingEnabled(false);

        mEventsController = ControllerHelper.getParentControllerByName(this, EventsController.class);
        // The banner scroll listener is attached only when a parent EventsController exists.
        if (mEventsController != null) {
            mNestedScrollView.setOnScrollChangeListener(new BannerScrollListener(this));
        }

        // One tab is created per entry in the video_filter array, so each tab's position is the
        // filter index sent to the presenter.
        final String[] tabs = getHost().getResources().getStringArray(R.array.video_filter);
        TabLayout.Tab tab;
        for (String title : tabs) {
            tab = mFilter.newTab().setText(title);
            mFilter.addTab(tab);
        }
        // The listener is registered after the tabs are added, so the automatic selection of the
        // first added tab does not trigger setVideoFilter.
        mFilter.addOnTabSelectedListener(mTabSelectedListener);

        mAnnounceLayout.init(getMvpDelegate(), this);
        // The announce bar is visible only on phones.
        ViewUtils.visibleIf(ViewUtils.isPhone(getHost()), mAnnounceLayout);

        // With no argument the default is 0, so nothing is expanded on the first load.
        pendingExpandSportId = getArgs().getLong("extra_sport_id", 0);
    }

    @Override
    protected void onDestroyView(View view) {
        // The adapter field survives view destruction, so it is detached here to stop the old
        // RecyclerView from being referenced.
        mEvents.setAdapter(null);
        super.onDestroyView(view);
    }

    @Override
    public void onFocus() {
        super.onFocus();
        mPresenter.setListening(true);
        // Broadcasts whether any sport is currently expanded, so other listeners sync with this
        // screen when it gains focus.
        mPresenter.sendCollapseEvent(!adapter.expandedEventIds.isEmpty());
    }

    @Override
    public void onLostFocus() {
        super.onLostFocus();
        // Stops the hidden screen from reacting to collapse events and from sending its own.
        mPresenter.setListening(false);
    }

    @Override
    public void onStateChanged(boolean expanded) {
        // Expand changes reported by the adapter are forwarded as collapse events.
        mPresenter.sendCollapseEvent(expanded);
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        // Uses a different message when an active video filter leaves nothing to show.
        mNoEventsText.setText(R.string.live_no_events_with_video);
        ViewUtils.setVisibility(View.GONE, mEvents);
        ViewUtils.setVisibility(View.VISIBLE, mNoEventsView);
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        ViewUtils.setVisibility(View.VISIBLE, mEvents);
        ViewUtils.setVisibility(View.GONE, mNoEventsView);
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        ToolbarState.Builder builder = new ToolbarState.Builder()
                .showBackButton(false)
                .showChat(true)
                .showAnnounce(true)
                .showBalance(true);
        if (!ViewUtils.isPhone(getHost())) {
            // The logo is shown in the toolbar only on non-phone devices.
            builder.showLogo(true);
        }
        toolbarManager.changeState(builder.build());
        toolbarManager.showTitle(false);
    }

    @Override
    public void onSportEventClick(SportEvent sportEvent) {
        // Phones navigate to a per-sport games screen and hide the parent's banner pager first.
        if (ViewUtils.isPhone(getHost())) {
            if (mEventsController != null) {
                mEventsController.changeBannerPagerVisibility(false);
            }
            LivePresenter.trackCellClick(sportEvent.getName());
            // Goes through the view state, so the command reaches openSportsDetailsScreen and is
            // pushed onto the router.
            mPresenter.getViewState().openSportsDetailsScreen(LiveGamesController.makeTran(sportEvent));
        } else {
            // toggle the sport's expanded state in place
            if (!adapter.expandedEventIds.contains(sportEvent.getId())) {
                // A sport that is not yet expanded gets its competitions inserted; an expanded one
                // has them removed. The adapter is then told its state changed.
                adapter.insertCompetitions(sportEvent);
            } else {
                adapter.removeCompetitions(sportEvent);
            }
            adapter.notifyStateChanged();
        }
    }

    /**
     * Market selection has no effect on this screen.
     */
    @Override
    public void onMarketEventSelected(ViewModelGame viewModelGame, MarketEvent marketEvent) {
    }

    @Override
    public void onMarketEventUnselected(long eventId) {
    }

}
