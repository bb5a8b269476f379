/*
 * Shows the prematch sport list, with a tab row for the period filter, a RecyclerView of sport
 * events, an empty-state view and a Next button. The presenter chosen by the binder drives the
 * screen through PrematchView: updateEvents fills the adapter, showEmptyStub and hideEmptyStub
 * swap the list with the stub, and updateVideoFilterState selects a tab. User actions go back the
 * other way. A tab selection calls setPrematchPeriod. A sport click pushes a regions screen on
 * phones and expands the sport inside the adapter on tablets. PrematchController_ViewBinding sets
 * the view fields and nulls them in unbind.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.announce.AnnounceLayout;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.base.FlowableListData;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.events.EventsController;
import com.evtetra.sportsbook.ui.main.events.SportEventHolder;
import com.evtetra.sportsbook.ui.main.events.ToolbarUpdater;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.RegionsController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.PagerPremacthPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.PrematchSportEventsAdapter;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues.MultiselectLeaguesTabletController;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.CustomTabSelectedListener;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.itemdecoration.PrematchItemDecoration;

import java.util.ArrayList;
import java.util.List;

public final class PrematchController extends BaseInternetController implements FlowableListData<SportEventItem>, SportEventHolder.SportClickListener, ToolbarUpdater, GameItemHolder.OnMarketClickListener, OnNextButtonVisibilityChangeListener, PrematchView {

    @BindView(R.id.tlFilter) TabLayout mFilter;
    @BindView(R.id.llFilter) LinearLayout mFilterContainer;
    @BindView(R.id.nsvParent) NestedScrollView mNestedScrollView;
    @BindView(R.id.flNoEventsContainer) FrameLayout mNoEventsView;
    @BindView(R.id.rvEvents) RecyclerView mEvents;
    @BindView(R.id.flBtnContainer) FrameLayout mBtnContainer;
    @BindView(R.id.tvNext) TextView mNextBtn;
    @BindView(R.id.announceView) AnnounceLayout mAnnounceLayout;

    /**
     * Package-private and non-final so the binder's bind can assign it. Methods that call it
     * assume the binder has already run.
     */
    PrematchPresenter mPresenter;

    /**
     * Found in onViewBound and null when no EventsController is an ancestor, so every use checks
     * for null.
     */
    EventsController eventsController;

    /**
     * Created once per controller instance and set on the RecyclerView again each time the view is
     * bound.
     */
    private PrematchSportEventsAdapter adapter;

    /**
     * Only the mode is stored, so on tablets the binder finds no sports list and hands the
     * presenter an empty one.
     */
    public static PrematchController newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("key_mode", mode);
        return new PrematchController(args);
    }

    public static PrematchController newInstance(int mode, List<SportEventItem> events) {
        Bundle args = new Bundle();
        args.putInt("key_mode", mode);
        // The list is copied into an ArrayList so the Bundle always holds a Serializable list,
        // whatever List type the caller passed.
        args.putSerializable("extra_sports", new ArrayList<>(events));

        return new PrematchController(args);
    }

    /**
     * Passes the tab index as the period. The presenter ignores it if it equals the current period
     * or if the first attach has not finished.
     */
    private CustomTabSelectedListener tabSelectedListener = new CustomTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            mPresenter.setPrematchPeriod(tab.getPosition());
        }
    };

    /**
     * Field initialisers run after super(args) and before the rest of the constructor body, so
     * getArgs already holds the bundle and mode is set before the adapter is created.
     */
    private final int mode = getArgs().getInt("key_mode");

    public PrematchController(Bundle args) {
        super(args);
        // Uses the mode read from the arguments and passes this controller to the adapter three
        // times.
        adapter = new PrematchSportEventsAdapter(this, mode, this, this);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_event_page, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // Set before super.onViewBound so the base class already sees the flag during its own
        // binding.
        setSetupActionBarOnViewBound(false);
        super.onViewBound(view);
        AnalyticsUtils.trackUiAction("click", "events_view_prematch_button");

        mEvents.setLayoutManager(new LinearLayoutManager(getHost()));

        // The divider is added only on tablets. If getResources returns null, the decoration is
        // skipped.
        if (!ViewUtils.isPhone(getHost())) {
            Resources resources = getResources();
            if (resources != null) {
                mEvents.addItemDecoration(new PrematchItemDecoration(resources.getDimensionPixelSize(R.dimen.event_divider_height)));
            }
        }

        mEvents.setAdapter(adapter);
        // The list does not scroll on its own; the enclosing NestedScrollView scrolls the whole
        // page, and its scroll listener depends on that.
        mEvents.setNestedScrollingEnabled(false);

        eventsController = ControllerHelper.getParentControllerByName(this, EventsController.class);
        if (eventsController != null) { // we should notify parent about scroll events
            mNestedScrollView.setOnScrollChangeListener(new ScrollBannerListener(this));
        }
        // Adds one tab per string in the prematch_filter array. A tab's position is the period
        // value sent to the presenter.
        for (String filterString : getHost().getResources().getStringArray(R.array.prematch_filter)) {
            mFilter.addTab(mFilter.newTab().setText(filterString));
        }

        // The listener is added after the tabs exist, so selecting a tab while the row is being
        // built does not call setPrematchPeriod.
        mFilter.addOnTabSelectedListener(tabSelectedListener);
        mAnnounceLayout.init(getMvpDelegate(), this);
        // The announce layout is visible only on phones.
        ViewUtils.visibleIf(ViewUtils.isPhone(getHost()), mAnnounceLayout);
    }

    @Override
    public void onSportEventClick(SportEvent event) {
        // Phones open a separate regions screen and hide the parent's banner pager. Tablets expand
        // the sport inside this list.
        if (ViewUtils.isPhone(getHost())) {
            if (eventsController != null) {
                eventsController.changeBannerPagerVisibility(false);
            }
            PrematchPresenter.trackCellClick(event.getName());
            // The command goes through the view state, which calls openScreen below; that method
            // pushes the transaction onto this controller's router.
            mPresenter.getViewState().openScreen(RegionsController.makeTran(event));
        } else {
            adapter.onSportEventClick(event);
        }
    }

    @Override
    public void showNextBtn(boolean show) {
        ViewUtils.visibleIf(show, mBtnContainer, mNextBtn);
        // Bottom padding grows to the button container height while the button is shown, so the
        // last rows are not covered by it. Otherwise it is margin_4.
        int paddingBottom = getHost().getResources().getDimensionPixelSize(show ? R.dimen.back_next_button_container_height : R.dimen.margin_4);
        mEvents.setPadding(mEvents.getPaddingLeft(), mEvents.getPaddingTop(), mEvents.getPaddingRight(), paddingBottom);
    }

    @Override
    public void onNextButtonVisibilityChanged(boolean visible) {
        // Acts only when mode is 1, the same value as PrematchPagerAdapter.PAGE_MULTISELECT. In
        // any other mode the button state is never changed here.
        if (mode == 1) {
            mPresenter.getViewState().showNextBtn(visible);
        }
    }

    @OnClick(R.id.tvNext) final void onNextBtnCLick() {
        // Hands the adapter's current selection to the leagues screen.
        getRouter().pushController(RouterTransaction.with(MultiselectLeaguesTabletController.newInstance(adapter.getSelectedItems())));
    }

    @Override
    public void onMarketEventSelected(ViewModelGame game, MarketEvent event) {
        // nothing to do here
    }

    @Override
    public void onMarketEventUnselected(long eventId) {
       // nothing to do here
    }

    @Override
    public void onEventClick(ViewModelGame game) {
        ControllerHelper.pushControllerToParent(this, 2,
                EventController.makeTrans(game.getSportEvent().getName(), game.getId(), game.getSportEvent().getId()));
    }

    @Override
    public void updateVideoFilterState(int position) {
        // getTabAt returns null for a position outside the tab range, so an out-of-range stored
        // position selects nothing.
        TabLayout.Tab tabAt = mFilter.getTabAt(position);

        if(tabAt != null) {
            tabAt.select();
        }
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        // First makes the list visible and hides the stub through hideEmptyStub, then hides the
        // list and shows the stub. The net result is list gone and stub visible.
        hideEmptyStub();
        ViewUtils.setVisibility(View.GONE, mEvents);
        ViewUtils.setVisibility(View.VISIBLE, mNoEventsView);
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        ViewUtils.setVisibility(View.VISIBLE, mEvents);
        ViewUtils.setVisibility(View.GONE, mNoEventsView);
    }

    @Override
    public final void onFocus() {
        super.onFocus();
        // On each focus the presenter reselects the tab from the stored filter position.
        mPresenter.syncFilterState();
    }

    /**
     * The general stub methods from the view interface reuse the filtered-events variants.
     */
    @Override
    public final void showEmptyStub() {
        showEmptyFilteredEventsStub();
    }

    @Override
    public final void hideEmptyStub() {
        hideEmptyFilteredEventsStub();
    }

    @Override
    public void updateEvents(List<SportEventItem> sportEvents) {
        adapter.changeDataSet(sportEvents);
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        ToolbarState.Builder builder = new ToolbarState.Builder()
                .showChat(true)
                .showAnnounce(true)
                .showBackButton(false)
                .showBalance(true);

        // The logo is shown only on tablets.
        if(!ViewUtils.isPhone(getHost())) {
            builder.showLogo(true);
        }

        toolbarManager.showTitle(false);
        toolbarManager.changeState(builder.build());
    }

    @Override
    public void openScreen(RouterTransaction transaction) {
        getRouter().pushController(transaction);
    }

    public void expandEvent(long eventId) {
        adapter.expandEvent(eventId);
    }

    public void expandRegion(long eventId, long regionId) {
        adapter.expandRegion(eventId, regionId);
    }

    public void expandCompetition(long eventId, long regionId, long competitionId) {
        adapter.expandCompetition(eventId, regionId, competitionId);
    }

    @Override
    public void changeData(List<SportEventItem> data) {
        // Only tablets forward the data. The cast matches the binder, which builds a
        // PagerPremacthPresenter whenever the host is not a phone. On phones the data is dropped.
        if (!ViewUtils.isPhone(getHost())) {
            final PagerPremacthPresenter presenter = (PagerPremacthPresenter) mPresenter;
            presenter.changeData(data);
        }
    }

    /**
     * Same effect as changeData, for callers that do not go through FlowableListData.
     */
    public void setData(List<SportEventItem> sportEvents) {
        if (!ViewUtils.isPhone(getHost())) {
            final PagerPremacthPresenter presenter = (PagerPremacthPresenter) mPresenter;
            presenter.changeData(sportEvents);
        }
    }
}
