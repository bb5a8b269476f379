/*
 * Shows one sport's games, grouped by competition, and sends user actions to the presenter that
 * each subclass supplies. The presenter pushes data back through the view methods, which fill the
 * adapter and the games counter. Filter tabs come from the subclass's string array, and a tab's
 * position is the filter state sent to the presenter; the presenter can select a tab in return. On
 * phones the fast bet switch is wired in setupActionBar and detached on focus loss or view detach.
 * An activity result that arrives before that wiring is held in pendingAction and run on the next
 * attach.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionView;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.events.ToolbarUpdater;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetDialog;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.CustomTabSelectedListener;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.List;
import java.util.Set;

public abstract class BaseGamesController extends BaseInternetController implements ToolbarUpdater,
        FastBetDialog.Callback,
        BaseGamesView, ExpandListener, GameItemHolder.OnMarketClickListener {

    /**
     * Bundle key for the SportEvent parcelable; the constructor throws if the arguments lack it.
     */
    public static final String EXTRA_SPORT = "extra_sport";

    @BindView(R.id.rvLeagues)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.tvSportsCount)
    protected TextView mEventsCount;
    @BindView(R.id.rlHeader)
    protected RelativeLayout mHeader;
    @BindView(R.id.tlFilter)
    protected TabLayout mFilter;
    @BindView(R.id.fastBetLayout)
    FastBetSwitchLayout mFastBetSwitchLayout;
    @BindView(R.id.rlParent)
    RelativeLayout mParentLayout;
    @BindView(R.id.ivSportIcon)
    ImageView mSportIcon;
    @BindView(R.id.tvSportName)
    TextView mSportName;
    @BindView(R.id.ivCollapseAll)
    ImageView mCollapseAllIcon;
    @BindView(R.id.flNoEventsWithVideoView)
    FrameLayout mNoEventsWithVideoView;

    /**
     * Non-null once the constructor finishes; supplies the header name and icon.
     */
    protected SportEvent sportEvent;
    /**
     * Built once in the constructor, so it outlives view rebinding; each onViewBound attaches it
     * to the new RecyclerView.
     */
    private GamesAdapter adapter;

    /**
     * Shared manager through which fast bet updates are broadcast; it is used here for the
     * cancelled-result event.
     */
    private FastBetEventManager fastBetEventManager = FastBetEventManager.getInstance();

    // Deferred until the fast bet layout is attached in setupActionBar
    private Runnable pendingAction;

    /**
     * Read from the "extra_show_collapse_icon" argument, default false. It controls both the
     * icon's visibility and whether header clicks toggle competitions.
     */
    private boolean showCollapseIcon;

    /**
     * Sends the newly selected tab's position to the presenter as the filter state.
     */
    private CustomTabSelectedListener tabSelectedListener = new CustomTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            getPresenter().changeFilterState(tab.getPosition());
        }
    };

    /**
     * The adapter gets this controller as both of its listeners. The cached markets that
     * GamesAdapter holds statically are cleared each time a controller is built.
     */
    public BaseGamesController(Bundle args) {
        super(args);
        sportEvent = getArgs().getParcelable(EXTRA_SPORT);
        if (sportEvent == null) {
            throw new IllegalArgumentException("sportEvent not found");
        }
        showCollapseIcon = getArgs().getBoolean("extra_show_collapse_icon", false);
        adapter = new GamesAdapter(this, this);
        GamesAdapter.clearCachedMarkets();
    }

    @Override
    public void updateCompetitions(final List<ViewModelCompetition> competitions, Set<Long> selectedMarketIds, int selectedPeriodVideoOptionPosition) {
        // The counter shows the total number of games across all competitions, not the number of
        // competitions; for example, competitions with 3 and 4 games display "7".
        int gamesCount = 0;
        for (ViewModelCompetition c : competitions) {
            gamesCount += c.getCompetition().getGames().size();
        }
        mEventsCount.setText(String.valueOf(gamesCount));
        adapter.changeDataSet(competitions, selectedMarketIds, selectedPeriodVideoOptionPosition);
    }

    @Override
    public void updateMarketEvents(Set<Long> selectedMarketEvents) {
        adapter.updateSelectedEvents(selectedMarketEvents);
    }

    @Override
    public void onMarketEventSelected(ViewModelGame game, MarketEvent marketEvent) {
        getPresenter().placeBet(game, marketEvent);
    }

    @Override
    public void onMarketEventUnselected(long eventId) {
        getPresenter().placeUnbet(eventId);
    }

    @Override
    public void onEventClick(ViewModelGame game) {
        // Goes through the presenter's view state rather than calling openEventScreen directly.
        // The bundle carries the sport name, the game id and the sport id under the screen name
        // "game".
        getPresenter().getViewState().openEventScreen("game",
                EventController.makeBundle(game.getSportEvent().getName(), game.getId(), game.getSportEvent().getId()));
    }

    /**
     * The host must implement TargetTransitionView, or this cast throws.
     */
    @Override
    public void openEventScreen(String eventScreenName, Bundle bundle) {
        ((TargetTransitionView) getHost()).showScreen(eventScreenName, bundle);
    }

    @Override
    public void showSnackBar(String msg) {
        // If the host lacks the snack bar interface, the message is silently dropped; the int
        // overload below behaves the same way.
        if (getHost() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getHost()).showSuccessSnack(msg);
        }
    }

    @Override
    public void showSnackBar(int msg) {
        if (getHost() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getHost()).showSuccessSnack(msg);
        }
    }

    @Override
    protected void onViewBound(View view) {
        // Set before the superclass call, so the flag is already in effect during it.
        setSetupActionBarOnViewBound(false);
        super.onViewBound(view);

        mSportName.setText(sportEvent.getName());
        mSportIcon.setImageResource(sportEvent.getSportIconRes());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getHost());
        mRecyclerView.setLayoutManager(layoutManager);
        // Turning off change animations relies on the default item animator being a
        // SimpleItemAnimator; in-place item updates then redraw without a cross-fade.
        mRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ControllerHelper.setBannerPagerAnimateScrollListener(this, mRecyclerView);

        // Tabs are added before the listener is registered. The automatic selection of the first
        // added tab therefore does not call changeFilterState.
        for (String tab : getHost().getResources().getStringArray(getTabResources())) {
            mFilter.addTab(mFilter.newTab().setText(tab));
        }
        mFilter.addOnTabSelectedListener(tabSelectedListener);

        // On tablets the fast bet switch stays hidden; setupActionBar only wires it on phones.
        if (!ViewUtils.isPhone(getHost())) {
            ViewUtils.setVisibility(View.GONE, mFastBetSwitchLayout);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Skipped while the view is unbound, when the fields are null; the superclass still
        // receives every result.
        if (mFastBetSwitchLayout != null) {
            // Only request code 6 is handled here; any other result code for it is ignored.
            if (requestCode == 6) {
                if (resultCode == Activity.RESULT_OK) {
                    // Not run now: setupActionBar runs it once the layout is attached, then clears
                    // it.
                    pendingAction = new FastBetSwitchUpdater(this);
                } else {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        long sum = 0L;
                        if (data != null) {
                            // The sum defaults to 0 when there is no data or no "LAST_BET_SUM"
                            // extra.
                            sum = data.getLongExtra("LAST_BET_SUM", 0L);
                        }
                        fastBetEventManager.sendEvent(new FastBetUpdateEvent(0, sum, false));
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_games, container, false);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Reapplied on every attach, so the icon follows the argument even after the view is
        // rebound.
        ViewUtils.visibleIf(showCollapseIcon, mCollapseAllIcon);
    }

    @Override
    public void onFastBetUpdate() {
        // The layout is null after unbind, so late updates are ignored.
        if (mFastBetSwitchLayout != null) {
            mFastBetSwitchLayout.update();
        }
    }

    @OnClick(R.id.rlHeader)
    void onCollapseAllClick() {
        // With the icon hidden, header clicks do nothing.
        if (showCollapseIcon) {
            adapter.toggleAllCompetitions();
        }
    }

    @Override
    public void onStateChanged(boolean isExpanded) {
        if (isExpanded) {
            mCollapseAllIcon.setImageResource(R.drawable.ic_collapse_up);
        } else {
            mCollapseAllIcon.setImageResource(R.drawable.ic_collapse_down);
        }
    }

    @Override
    public void updateVideoFilterState(int selectedPeriodVideoOptionPosition) {
        // getTabAt returns null for an out-of-range position, so an unknown filter position leaves
        // the tabs unchanged. Selecting a different tab reaches the presenter again through
        // tabSelectedListener.
        TabLayout.Tab tab = mFilter.getTabAt(selectedPeriodVideoOptionPosition);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        ViewUtils.setVisibility(View.VISIBLE, mNoEventsWithVideoView);
        // The fast bet switch is hidden together with the list, but hideEmptyFilteredEventsStub
        // restores it only on phones.
        ViewUtils.setVisibility(View.GONE, mFastBetSwitchLayout, mHeader, mRecyclerView);
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        ViewUtils.setVisibility(View.GONE, mNoEventsWithVideoView);
        ViewUtils.setVisibility(View.VISIBLE, mHeader, mRecyclerView);
        ViewUtils.visibleIf(ViewUtils.isPhone(getHost()), mFastBetSwitchLayout);
    }

    @Override
    protected void setupActionBar(final ToolbarManager toolbarManager) {
        ToolbarState.Builder toolbarStateBuilder = new ToolbarState.Builder()
                .showChat(true)
                .showAnnounce(false)
                .showBackButton(true)
                .showBalance(true);
        // Only tablets show the logo.
        if (!ViewUtils.isPhone(getHost())) {
            toolbarStateBuilder.showLogo(true);
        }
        toolbarManager.changeState(toolbarStateBuilder.build());
        toolbarManager.showTitle(false);
        if (ViewUtils.isPhone(getHost())) {
            // The isAttached check makes the wiring run once per attach; detachFastBetLayout
            // clears that state, so the next call wires it again.
            if (!mFastBetSwitchLayout.isAttached()) {
                ViewUtils.setVisibility(View.VISIBLE, mFastBetSwitchLayout);
                mFastBetSwitchLayout.setOnFastBetSumChangeListener(new FastBetSumListener(this));
                mFastBetSwitchLayout.setOnOpenFastBetScreenListener(new FastBetScreenOpener(this));
                mFastBetSwitchLayout.setMvpDelegate(getMvpDelegate());
                // A FastBetDialog still open under its class-name tag is reconnected to this
                // controller. The cast requires the host to be an AppCompatActivity.
                Fragment dialog = ((AppCompatActivity) getHost()).getSupportFragmentManager()
                        .findFragmentByTag(FastBetDialog.class.getName());
                if (dialog != null) {
                    ((FastBetDialog) dialog).setCallback(this);
                }
                getPresenter().setFastBetEnabled(mFastBetSwitchLayout.isFastBetEnabled());

                // Run once and then cleared, so a stored activity result is applied only on the
                // first attach after it arrived.
                if (pendingAction != null) {
                    pendingAction.run();
                    pendingAction = null;
                }
            }
        }
        // Runs on every call, whatever the device or attach state, so the presenter always gets
        // the layout's current enabled flag.
        getPresenter().setFastBetEnabled(mFastBetSwitchLayout.isFastBetEnabled());
    }

    @Override
    public void onLostFocus() {
        super.onLostFocus();
        detachFastBetLayout();
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
        detachFastBetLayout();
    }

    private void detachFastBetLayout() {
        // Phones only; the isAttached check keeps detach from running twice when onLostFocus and
        // onDetach both fire.
        if (ViewUtils.isPhone(getHost()) && mFastBetSwitchLayout.isAttached()) {
            mFastBetSwitchLayout.detach();
        }
    }


    /**
     * String array resource whose entries become the filter tabs in order; the position of each
     * entry is the filter state sent to the presenter.
     */
    protected abstract int getTabResources();

    public abstract GamesPresenter getPresenter();

}
