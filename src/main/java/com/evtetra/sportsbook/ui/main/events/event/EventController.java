/*
 * Renders a single sports event screen for EventPresenter, which pushes data in through the
 * EventView methods: header scores and set results, team names, prematch date, statistics,
 * markets, and a preview area that switches between sport animations and streamed video. User
 * input (market selection, favorites, statistics toggle, switcher position) goes back to the
 * presenter. onViewBound hands layout metrics to the presenter and sets up the three lists, while
 * onAttach and onDetach wire and release fast-bet and tablet banner state. Full-screen player
 * results are queued in pendingActions for the next activity resume, and on phones a landscape
 * rotation can open full-screen video.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.dialog.MessageDialog;
import com.evtetra.sportsbook.dialog.MessageTabletDialog;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.TeamValue;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.base.orientation.SimpleOrientationEventListener;
import com.evtetra.sportsbook.ui.guest.NotAuthStubActivity;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.base.MainView;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.events.EventsController;
import com.evtetra.sportsbook.ui.main.events.event.market.EventItemAdapter;
import com.evtetra.sportsbook.ui.main.events.event.market.EventMarketAdapter;
import com.evtetra.sportsbook.ui.main.events.event.set.EventSetAdapter;
import com.evtetra.sportsbook.ui.main.events.event.statistic.EventStatisticAdapter;
import com.evtetra.sportsbook.ui.main.events.event.video.FullScreenVideoActivity;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetActivity;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetDialog;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.SportEventsHelper;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.DoubleSwitchView;
import com.evtetra.sportsbook.widget.SwitcherView;
import com.evtetra.sportsbook.widget.TripleSwitchView;
import com.evtetra.sportsbook.widget.animation.AnimationEventType;
import com.evtetra.sportsbook.widget.animation.basketball.BasketballAnimationView;
import com.evtetra.sportsbook.widget.animation.football.FootballAnimationView;
import com.evtetra.sportsbook.widget.animation.tennis.TennisAnimationView;
import com.evtetra.sportsbook.widget.player.SimpleExoPlayerWrapperView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Also acts as market-item selection listener, FastBetDialog callback and preview switch listener,
 * so those widgets call straight back into this controller.
 */
public class EventController extends BaseInternetController implements
        EventView, EventItemAdapter.OnEventSelectListener,
        FastBetDialog.Callback, SwitcherView.SelectionChangedListener {

    /**
     * Request code for FullScreenVideoActivity; the result codes below are only interpreted in
     * onActivityResult under this request.
     */
    public static final int RC_FULLSCREEN_PLAYER = 200;
    /**
     * Result codes checked in onActivityResult for RC_FULLSCREEN_PLAYER; each differs from
     * Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so at most one of those branches fires per
     * result.
     */
    public static final int RESULT_NAVIGATE_TO_FAST_BET = 201;
    public static final int RESULT_NAVIGATE_TO_COUPON = 202;
    public static final int FORCE_CLOSED = 203;
    public static final int RESULT_SHOW_POP_UP = 204;
    /**
     * Bundle key for the game id, written by makeBundle and read by the presenter binder,
     * makeTrans and showFullScreenVideo.
     */
    public static final String EXTRA_GAME_ID = "extra_id";
    /**
     * The views below are bound from the fmt_event layout returned by inflateView; some, such as
     * the three background images, the prematch team views and the player, are null-checked before
     * use.
     */
    @BindView(R.id.faFootballAnimation)
    FootballAnimationView mFootballAnimationView;
    @BindView(R.id.baBasketballAnimation)
    BasketballAnimationView mBasketBallAnimation;
    @BindView(R.id.taTennisAnimation)
    TennisAnimationView mTennisAnimationView;
    @BindView(R.id.tvCompetitionName)
    TextView mCompetitionName;
    @BindView(R.id.tvGameTime)
    TextView mGameTime;
    @BindView(R.id.tvScoreFirst)
    TextView mScoreFirst;
    @BindView(R.id.tvScoreSecond)
    TextView mScoreSecond;
    @BindView(R.id.llSetPointsContainer)
    LinearLayout mSetPointsContainer;
    @BindView(R.id.tvSetResultFirst)
    TextView mSetResultFirst;
    @BindView(R.id.tvSetResultSecond)
    TextView mSetResultSecond;
    @BindView(R.id.tvSetTeamFirst)
    TextView mSetTeamFirst;
    @BindView(R.id.tvSetTeamSecond)
    TextView mSetTeamSecond;

    @BindView(R.id.rlPrematchEvent)
    View mPrematchContainer;
    @BindView(R.id.rlGameScore)
    View mGameScoreContainer;
    @BindView(R.id.ivFirstTeamFeed)
    ImageView mFirstTeamFeedIcon;
    @BindView(R.id.ivSecondTeamFeed)
    ImageView mSecondTeamFeedIcon;

    @BindView(R.id.llSetScoreContainer)
    View mSetScoreContainer;
    @BindView(R.id.llAnimationContainer)
    LinearLayout mSwitchAnimationContainer;
    @BindView(R.id.flPreviewContainer)
    View mPreviewContainer;
    @BindView(R.id.tvCurrentScoreFirst)
    TextView mSetScoreFirst;
    @BindView(R.id.tvCurrentScoreSecond)
    TextView mSetScoreSecond;
    @BindView(R.id.tvSetNum)
    TextView mSetNum;
    @BindView(R.id.ivSetScoreBackground)
    ImageView mSetScoreBackground;
    @BindView(R.id.ivGameScoreBackground)
    ImageView mGameScoreBackground;
    @BindView(R.id.ivPrematchEventBackground)
    ImageView mPrematchEventBackground;
    @BindView(R.id.ivSportIcon)
    ImageView mSportIcon;
    @BindView(R.id.tvPrematchStartDate)
    TextView mPrematchDate;
    @BindView(R.id.tvPrematchStartTime)
    TextView mPrematchTime;
    @BindView(R.id.tvPrematchTeamFirst)
    TextView mPrematchFirstTeam;
    @BindView(R.id.tvPrematchTeamSecond)
    TextView mPrematchSecondTeam;
    @BindView(R.id.llPrematchTeams)
    View mPrematchTeamsLayout;

    @BindView(R.id.imgFavorites)
    View mFavorites;
    @BindView(R.id.imgStatistic)
    View mShowStatistic;
    @BindView(R.id.rvStatistic)
    RecyclerView mStatisticRecycler;
    @BindView(R.id.rvMarkets)
    RecyclerView mMarketsRecycler;
    @BindView(R.id.flEmptyView)
    View mEmptyView;

    @BindView(R.id.tvTeamFirst)
    TextView mTeamFirstName;
    @BindView(R.id.tvTeamSecond)
    TextView mTeamSecondName;
    @BindView(R.id.simpleExoPlayerWrapperView)
    SimpleExoPlayerWrapperView mSimpleExoPlayerWrapperView;
    @BindView(R.id.rvSets)
    RecyclerView mSetsRecycler;
    /**
     * Platform long-animation duration, used as the delay before rolling the switch back after a
     * failed authentication.
     */
    @BindInt(android.R.integer.config_longAnimTime)
    int mLongAnimTime;
    @BindView(R.id.fastBetLayout)
    FastBetSwitchLayout mFastBetSwitchLayout;
    @BindView(R.id.appBarContainer)
    View mAppBarContainer;

    /**
     * The adapters are fields created with the controller, so they outlive each view;
     * onDestroyView detaches them from the recyclers.
     */
    private EventStatisticAdapter statisticAdapter = new EventStatisticAdapter();
    private EventMarketAdapter marketAdapter = new EventMarketAdapter(this);
    private EventSetAdapter setAdapter = new EventSetAdapter();
    /**
     * Package-private so the presenter binder can pass this same manager to EventPresenter;
     * onActivityResult sends fast-bet updates through it.
     */
    FastBetEventManager fastBetEventManager = FastBetEventManager.getInstance();
    /**
     * Created lazily by handlePhoneOrientationChanges, on phones only; it stays null on tablets.
     */
    private SimpleOrientationEventListener orientationListener;
    /**
     * fullScreenActive is true while FullScreenVideoActivity is open. restoreOnResume blocks the
     * landscape auto-fullscreen until the device returns to portrait or a fast-bet result arrives.
     * resumeVideoOnFocus records that onLostFocus released a playing video.
     */
    private boolean fullScreenActive, restoreOnResume, resumeVideoOnFocus;
    /**
     * Work from onActivityResult that needs the activity in front again; it is run in order and
     * cleared in onActivityResumed.
     */
    private List<Runnable> pendingActions = new ArrayList<>();
    /**
     * Last preview switch position, where 2 is video; it is restored into a newly built switch and
     * read by the orientation listener.
     */
    private int switcherPosition = 0;
    /**
     * Assigned by EventController$$PresentersBinder.bind before the view lifecycle uses it.
     */
    @SuppressWarnings("WeakerAccess")
    EventPresenter presenter;
    /**
     * Null until showSwitcher builds the switch; visiblePreviewSwitch does nothing while it is
     * null.
     */
    SwitcherView previewSwitch;
    /**
     * Set by showPopupVideo when AndroidUtils.checkInlinePermissions fails; onAttach then posts
     * OverlayPermissionRunnable after 800 ms.
     */
    @SuppressWarnings("WeakerAccess")
    boolean pendingPopUpPermission;

    /**
     * Arguments come from makeBundle and are read back through getArgs by the binder and by this
     * class.
     */
    public EventController(Bundle args) {
        super(args);
    }

    /**
     * Wraps makeBundle with openFromCoupon false, so every route goes through makeTrans(Bundle)
     * and gets tracked.
     */
    @SuppressLint("DefaultLocale")
    public static RouterTransaction makeTrans(String eventName, long gameId, long sportId) {
        return makeTrans(makeBundle(eventName, gameId, sportId));
    }

    @SuppressLint("DefaultLocale")
    public static RouterTransaction makeTrans(Bundle args) {
        // The game id is embedded in the action label, e.g. id 42 gives events_view_game_42_cell;
        // a bundle without the id logs 0.
        AnalyticsUtils.trackUiAction("click", String.format("events_view_game_%d_cell", args.getLong(EXTRA_GAME_ID)));
        return RouterTransaction.with(new EventController(args));
    }

    /**
     * These keys must match what the binder, onViewBound, setupActionBar and showFullScreenVideo
     * read; a missing long reads back as 0 and a missing flag as false.
     */
    public static Bundle makeBundle(String eventName, long gameId, long sportId, boolean openFromCoupon) {
        Bundle args = new Bundle();
        args.putString("extra_title", eventName);
        args.putLong(EXTRA_GAME_ID, gameId);
        args.putLong("extra_sport_id", sportId);
        args.putBoolean("extra_open_from_coupon", openFromCoupon);
        return args;

    }

    public static Bundle makeBundle(String eventName, long eventId, long sportId) {
        return makeBundle(eventName, eventId, sportId, false);
    }

    /**
     * Leaves the title null and the sport id 0, so tablets show an empty title because
     * setupActionBar falls back to an empty string.
     */
    public static Bundle makeBundle(long eventId, boolean openFromCoupon) {
        return makeBundle(null, eventId, 0, openFromCoupon);
    }

    @Override
    public void onFocus() {
        super.onFocus();
        // Replays only a video that onLostFocus released; the flag is cleared first so the next
        // focus does not replay it again.
        if (mSimpleExoPlayerWrapperView != null && resumeVideoOnFocus) {
            resumeVideoOnFocus = false;
            presenter.playVideo();
        }
    }

    @Override
    public void onLostFocus() {
        super.onLostFocus();
        // The player is released, not paused, while the controller is out of focus; playback
        // restarts through the presenter in onFocus.
        if (mSimpleExoPlayerWrapperView != null && mSimpleExoPlayerWrapperView.isVideoPlaying()) {
            resumeVideoOnFocus = true;
            mSimpleExoPlayerWrapperView.releaseExoPlayer();
        }
    }

    @Override
    public void setTeamNames(String nameFirst, String nameSecond) {
        mSetTeamFirst.setText(nameFirst);
        mSetTeamSecond.setText(nameSecond);
        mTeamFirstName.setText(nameFirst);
        mTeamSecondName.setText(nameSecond);
        mFootballAnimationView.setTeamsName(nameFirst, nameSecond);
        // Only tablets align the line counts of the two team name views.
        if (!ViewUtils.isPhone(getHost())) {
            ViewUtils.setMaxLinesToTextViews(mTeamFirstName, mTeamSecondName);
        }
    }

    @Override
    public void setTeamSetNameAndTime(String setName, String seconds) {
        // A name such as "set3" uses the set format with its number 3 and the seconds; any other name gets the time
        // format only when seconds are non-empty, otherwise it is shown as is.
        final Pattern pattern = Pattern.compile("^set(\\d+)$");
        final Matcher matcher = pattern.matcher(setName);
        Resources resources = getHost().getResources();
        if (matcher.find()) {
            setName = resources.getString(R.string.live_event_set, matcher.group(1), seconds);
        } else {
            if (!TextUtils.isEmpty(seconds)) {
                setName = resources.getString(R.string.live_event_set_time, setName, seconds);
            }
        }
        mSetNum.setText(setName);
    }

    @Override
    public void setCompetitionName(String competitionName) {
        mCompetitionName.setText(competitionName);
    }

    @Override
    public void activateFavorites(boolean add) {
        mFavorites.setActivated(add);
    }

    @Override
    public void activateStatistic(boolean visible) {
        mShowStatistic.setActivated(visible);
    }

    @Override
    public void visibleStatisticButton(boolean visible) {
        ViewUtils.visibleIf(visible, mShowStatistic);
    }

    @Override
    public void visibleGameStatistic(boolean visible) {
        ViewUtils.visibleIf(visible, mStatisticRecycler);
    }

    @Override
    public void visibleSetsList(boolean visible) {
        ViewUtils.visibleIf(visible, mSetScoreContainer);
    }

    @Override
    public void setGameStatistic(List<TeamValue> statistic) {
        statisticAdapter.setTeamValueList(statistic);
    }

    @Override
    public void visiblePreviewSwitch(boolean animation, int position) {
        // The player is shown only at position 2 with the animation flag set; e.g. (true, 1) shows
        // the switch but hides the player, and (false, 2) hides both.
        boolean showVideo;
        if ((position == 2) && animation) {
            showVideo = true;
        } else {
            showVideo = false;
        }
        if (previewSwitch != null) {
            // Leaving video releases a playing player so it does not keep running while hidden.
            if (!showVideo) {
                if (mSimpleExoPlayerWrapperView.isVideoPlaying()) {
                    mSimpleExoPlayerWrapperView.releaseExoPlayer();
                }
            }
            ViewUtils.visibleIf(animation, previewSwitch);
            ViewUtils.visibleIf(showVideo, mSimpleExoPlayerWrapperView);
        }
    }

    @Override
    public void rollbackPreviewSwitch(int previousPosition, boolean authenticationFailed) {
        // After failed authentication the previous position is reselected later through
        // SelectPositionRunnable, delayed by mLongAnimTime; otherwise it is reselected at once
        // with animation.
        if (authenticationFailed) {
            previewSwitch.postDelayed(new SelectPositionRunnable(this, previousPosition), mLongAnimTime);
        } else {
            previewSwitch.setSelectedPosition(previousPosition, true);
        }
    }

    @Override
    public void setCurrentSwitcherPosition(int position) {
        // Only stores the value; the visible switch is not moved, but setupPreviewSwitch applies
        // it to the next switch built.
        switcherPosition = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 6 is the FastBetActivity launch in openFastBetScreen. RESULT_OK refreshes
        // the layout, and a cancel broadcasts a FastBetUpdateEvent carrying LAST_BET_SUM, or 0
        // when no data came back.
        if (mFastBetSwitchLayout != null && requestCode == 6) {
            // Any fast-bet result re-arms the landscape auto-fullscreen.
            restoreOnResume = false;
            if (resultCode == Activity.RESULT_OK) {
                mFastBetSwitchLayout.update();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                final long betSum = data != null ? data.getLongExtra("LAST_BET_SUM", 0) : 0;
                fastBetEventManager.sendEvent(new FastBetUpdateEvent(0, betSum, false));
            }
        }
        if (requestCode == RC_FULLSCREEN_PLAYER) {
            // The player has closed whatever its result, so the orientation listener no longer
            // treats it as open.
            fullScreenActive = false;
            if (resultCode == FORCE_CLOSED) {
                restoreOnResume = true;
                // A forced close queues presenter work for resume and sets restoreOnResume, so the
                // next landscape rotation does not reopen the player until portrait has been seen.
                pendingActions.add(PresenterRunnable.create(presenter));
            }
            if (resultCode == RESULT_NAVIGATE_TO_COUPON) {
                // Phones stop orientation handling, then switch the host MainActivity to the
                // coupon tab.
                if (ViewUtils.isPhone(getHost()) && orientationListener != null) {
                    orientationListener.disable();
                }
                if (ViewUtils.isPhone(getHost())) {
                    ((MainActivity) getHost()).onTabSelected(R.id.action_coupon);
                }
            }
            if (resultCode == RESULT_NAVIGATE_TO_FAST_BET) {
                // Rebinding the fast-bet layout and any open FastBetDialog waits for resume, and
                // does nothing if the layout is null by then.
                pendingActions.add(() -> {
                    if (mFastBetSwitchLayout != null) {
                        mFastBetSwitchLayout.setMvpDelegate(getMvpDelegate());
                        bindFastBetCallback();
                    }
                });
                restoreOnResume = true;
                presenter.pendingState = true;
            }
            // Pop-up handling is queued only if the stream uri extra is present.
            if (resultCode == RESULT_SHOW_POP_UP && data != null &&
                    data.getParcelableExtra("com.evtetra.sportsbook.stream_uri") != null) {
                restoreOnResume = true;
                pendingActions.add(new PopupVideoIntentRunnable(this, data));
            }
            // A plain cancel on phones queues HandlePopUpRunnable for resume.
            if (resultCode == Activity.RESULT_CANCELED && ViewUtils.isPhone(getHost())) {
                pendingActions.add(HandlePopUpRunnable.create(presenter));
            }
        }
    }

    @Override
    protected void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // Runs queued actions in insertion order, then clears them so each runs once, and then
        // enables orientation handling on phones when attached.
        for (Runnable pendingAction : pendingActions) {
            pendingAction.run();
        }
        pendingActions.clear();
        handlePhoneOrientationChanges();
    }

    @Override
    protected void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        // Paired with onActivityResumed, which re-enables the listener through
        // handlePhoneOrientationChanges.
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void setMarkets(List<Market> markets, Set<Long> selectedId, int maxWidth) {
        //markets layout for single market is vertical
        if (!ViewUtils.isPhone(getHost()) && !ViewUtils.isPortraitOrientation(getHost()) && markets.size() == 1) {
            mMarketsRecycler.setLayoutManager(new LinearLayoutManager(getHost()));
        }
        // The layout manager is swapped before the adapter gets the new list, selection ids and
        // maxWidth.
        marketAdapter.setMarketList(markets, selectedId, maxWidth);
    }

    @Override
    public void visibleMarkets(boolean visible) {
        ViewUtils.visibleIf(visible, mMarketsRecycler);
    }

    @Override
    public void visibleScoreTeams(boolean visible) {
        ViewUtils.visibleIf(visible, mGameScoreContainer);
    }

    @Override
    public void setSetTeamValues(List<TeamValue> teamValueList) {
        setAdapter.setTeamValueList(teamValueList);
    }

    @Override
    public void setGameScore(int scoreFirst, int scoreSecond) {
        mScoreFirst.setText(String.valueOf(scoreFirst));
        mScoreSecond.setText(String.valueOf(scoreSecond));
    }

    @Override
    public void setSetScoreSum(int setScoreFirst, int setScoreSecond) {
        // Hides the set-points container and sets only the two set totals; setSetScore fills both
        // totals and the current points.
        ViewUtils.setVisibility(View.GONE, mSetPointsContainer);
        mSetResultFirst.setText(String.valueOf(setScoreFirst));
        mSetResultSecond.setText(String.valueOf(setScoreSecond));
    }

    @Override
    public void setSetScore(int scoreFirst, int scoreSecond, String firstAdd, String secondAdd) {
        mSetResultFirst.setText(String.valueOf(scoreFirst));
        mSetResultSecond.setText(String.valueOf(scoreSecond));
        mSetScoreFirst.setText(firstAdd);
        mSetScoreSecond.setText(secondAdd);
        // The tennis animation receives the same current points.
        mTennisAnimationView.setTeamsScore(firstAdd, secondAdd);
    }

    @Override
    public void setGameTime(String gameTime) {
        mGameTime.setText(gameTime);
    }

    @Override
    public void setFeedIdentifier(String feedIdentifier) {
        // Exactly one feed icon stays visible for "team1" or "team2"; any other value makes both
        // invisible while keeping their space.
        ViewUtils.invisibleIf(!feedIdentifier.equals("team1"), mFirstTeamFeedIcon);
        ViewUtils.invisibleIf(!feedIdentifier.equals("team2"), mSecondTeamFeedIcon);
    }

    @Override
    public void showSnackBar(String message) {
        // The message is dropped silently when the hosting activity does not implement
        // OnSnackBarShow.
        if (getActivity() != null && getActivity() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getActivity()).showSuccessSnack(message);
        }
    }

    @Override
    public void showBasketballAnimation(AnimationEventType animationEventType, boolean animate) {
        // Each show*Animation follows the same order: hide the player and the other two
        // animations, clear old animation sets, show this view with the preview container, play
        // the last event, then pin the app bar in landscape.
        ViewUtils.setVisibility(View.GONE, mSimpleExoPlayerWrapperView, mFootballAnimationView, mTennisAnimationView);
        mBasketBallAnimation.clearAnimSets();
        ViewUtils.setVisibility(View.VISIBLE, mBasketBallAnimation, mPreviewContainer);
        mBasketBallAnimation.setLastEvent(animationEventType, animate);
        disableAppBarScroll();
    }

    @Override
    public void showFootballAnimation(AnimationEventType animationEventType, boolean animate) {
        // Same sequence as showBasketballAnimation, for football.
        ViewUtils.setVisibility(View.GONE, mSimpleExoPlayerWrapperView, mBasketBallAnimation, mTennisAnimationView);
        mFootballAnimationView.clearAnimSets();
        ViewUtils.setVisibility(View.VISIBLE, mFootballAnimationView, mPreviewContainer);
        mFootballAnimationView.setLastEvent(animationEventType, animate);
        disableAppBarScroll();
    }

    @Override
    public void showTennisAnimation(AnimationEventType animationEventType, boolean animate) {
        // Same sequence as showBasketballAnimation, for tennis.
        ViewUtils.setVisibility(View.GONE, mSimpleExoPlayerWrapperView, mBasketBallAnimation, mFootballAnimationView);
        mTennisAnimationView.clearAnimSets();
        ViewUtils.setVisibility(View.VISIBLE, mTennisAnimationView, mPreviewContainer);
        mTennisAnimationView.setLastEvent(animationEventType, animate);
        disableAppBarScroll();
    }

    private void disableAppBarScroll() {
        // Zero scroll flags stop the app bar from scrolling away in landscape, and
        // hideAnimationController restores SCROLL_FLAG_SCROLL; portrait is left as is.
        if (!ViewUtils.isPortraitOrientation(getHost())) {
            AppBarLayout.LayoutParams mParams =
                    (AppBarLayout.LayoutParams) mAppBarContainer.getLayoutParams();
            mParams.setScrollFlags(0);
        }
    }

    @Override
    public void showSwitcher(boolean animationHasData, boolean videoHasData) {
        // Builds the switch only once: when the container already has a child, the call does
        // nothing, even if data availability has changed.
        if (mSwitchAnimationContainer.getChildCount() <= 0) {
            // The player is hidden and released before any preview option is chosen.
            ViewUtils.setVisibility(View.GONE, mSimpleExoPlayerWrapperView, mPreviewContainer);
            if (mSimpleExoPlayerWrapperView != null) {
                mSimpleExoPlayerWrapperView.releaseExoPlayer();
            }
            String switchOff = getResources().getString(R.string.live_event_switch_off);
            String switchAnimation = getResources().getString(R.string.live_event_switch_animation);
            String switchVideo = getResources().getString(R.string.live_event_switch_video);
            // Both sources give a triple switch of off, animation and video. Only animation gives
            // a double switch with position 1, and only video gives a double switch with position
            // 2, which keeps 2 as video everywhere. With neither, the container is hidden.
            if (animationHasData && videoHasData) {
                previewSwitch = new TripleSwitchView(getHost(), switchOff, switchAnimation, switchVideo);
                setupPreviewSwitch();
            } else {
                if (!videoHasData && animationHasData) {
                    previewSwitch = new DoubleSwitchView(getHost(), switchOff, switchAnimation, 1);
                    setupPreviewSwitch();
                } else if (videoHasData) {
                    previewSwitch = new DoubleSwitchView(getHost(), switchOff, switchVideo, 2);
                    setupPreviewSwitch();
                } else {
                    ViewUtils.setVisibility(View.GONE, mSwitchAnimationContainer);
                }
            }
        }
    }

    @Override
    public void setSelectedEventIds(Set<Long> selectedEventIds) {
        marketAdapter.setSelectedEventIds(selectedEventIds);
    }

    @Override
    public void openNotAuthScreen() {
        startActivity(NotAuthStubActivity.makeIntent(getHost()));
    }

    private void setupPreviewSwitch() {
        // The saved position is applied before the listener is attached, so restoring it is not
        // reported to onPositionChanged.
        previewSwitch.setSelectedPosition(switcherPosition, false);
        previewSwitch.setSelectionChangedListener(this);
        mSwitchAnimationContainer.addView(previewSwitch);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request 1, a grant plays video through the presenter; a denial shows a snack only
        // when a rationale should be shown for READ_EXTERNAL_STORAGE.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.playVideo();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getHost(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    presenter.getViewState().showSnackBar(R.string.live_event_permission_message);
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void playSportStreamingVideo(Uri uri) {
        // Mirror of the animation methods: player and preview shown, all animations hidden, app
        // bar pinned in landscape.
        ViewUtils.setVisibility(View.VISIBLE, mSimpleExoPlayerWrapperView, mPreviewContainer);
        ViewUtils.setVisibility(View.GONE, mBasketBallAnimation, mFootballAnimationView, mTennisAnimationView);
        mSimpleExoPlayerWrapperView.play(uri);
        disableAppBarScroll();
    }

    @Override
    public void hideAnimationController() {
        ViewUtils.setVisibility(View.GONE, mPreviewContainer);
        // Undoes disableAppBarScroll so the header scrolls again in landscape.
        if (!ViewUtils.isPortraitOrientation(getHost())) {
            AppBarLayout.LayoutParams mParams =
                    (AppBarLayout.LayoutParams) mAppBarContainer.getLayoutParams();
            mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
    }

    @Override
    public void expandMarketItem(int itemPosition) {
        marketAdapter.expandItem(itemPosition);
    }

    @Override
    public void showPrematchInfo(String dateTime, String date, String firstTeamName, String secondTeamName) {
        // Prematch replaces the live header, so the switcher, set and score containers are hidden.
        ViewUtils.setVisibility(View.GONE, mSwitchAnimationContainer, mSetScoreContainer, mGameScoreContainer);
        ViewUtils.setVisibility(View.VISIBLE, mPrematchContainer);
        mPrematchDate.setText(date);
        mPrematchTime.setText(dateTime);
        // Team names need both values non-empty. Phones fill two views, and tablets fill one
        // TextView as "first – second", e.g. "A – B". Otherwise the teams layout is hidden.
        if (!TextUtils.isEmpty(firstTeamName) && !TextUtils.isEmpty(secondTeamName)) {
            if (ViewUtils.isPhone(getHost())) {
                if (mPrematchFirstTeam != null)
                    mPrematchFirstTeam.setText(firstTeamName);
                if (mPrematchSecondTeam != null)
                    mPrematchSecondTeam.setText(secondTeamName);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, mPrematchTeamsLayout);
                ((TextView) mPrematchTeamsLayout).setText(String.format(Locale.getDefault(), "%s \u2013 %s",
                        firstTeamName, secondTeamName));
            }

        } else {
            ViewUtils.setVisibility(View.GONE, mPrematchTeamsLayout);
        }
    }

    @Override
    public void showSnackBar(int resId) {
        if (getActivity() != null && getActivity() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getActivity()).showSuccessSnack(resId);
        }
    }

    @Override
    public void onPositionChanged(int position) {
        // Stored before the presenter call, so a switch rebuilt later starts at this position.
        switcherPosition = position;
        // Local copy captured by the lambda below.
        final EventPresenter presenter = this.presenter;
        // the video position requires an authorized user
        if (position == 2) {
            // On auth failure AuthFailureRollbackCallback lets the presenter roll the switch back through
            // rollbackPreviewSwitch.
            presenter.authDelegate.performAuthAction(() -> presenter.handleSwitcherPosition(position),
                    presenter.getViewState(), new AuthFailureRollbackCallback(presenter));
        } else {
            presenter.handleSwitcherPosition(position);
        }
    }

    @Override
    public void showEmptyStub() {
        ViewUtils.setVisibility(View.VISIBLE, mEmptyView);
    }

    @Override
    public void hideEmptyStub() {
        ViewUtils.setVisibility(View.GONE, mEmptyView);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_event, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        final Resources resources = getHost().getResources();
        // Horizontal padding around a market cell, in pixels: two small margins plus two card
        // paddings, e.g. 8 and 12 px give 40.
        final int endOffset = resources.getDimensionPixelSize(R.dimen.margin_small) * 2 +
                resources.getDimensionPixelSize(R.dimen.market_event_card_padding) * 2;
        final int startOffset = (int) AndroidUtils.convertDpToPixel(6, getHost());
        final int textSize = resources.getDimensionPixelSize(R.dimen.text_14);
        final int couponWidth = resources.getDimensionPixelSize(R.dimen.coupon_container_width);
        // Width left for markets beside the coupon panel, e.g. 1280 − 400 = 880 px.
        final int totalWidth = AndroidUtils.getScreenWidth() - couponWidth;
        // The presenter receives these layout metrics and a TextPaint at text_14 size;
        // compactLayout is true in portrait.
        presenter.compactLayout = ViewUtils.isPortraitOrientation(getHost());
        presenter.totalWidth = totalWidth;
        presenter.marketSpacing = resources.getDimensionPixelSize(R.dimen.margin_medium);
        presenter.endOffset = endOffset;
        presenter.startOffset = startOffset;
        presenter.textPaint = new TextPaint();
        presenter.textPaint.setTextSize(textSize);
        // The player reports screen-size changes and detaching through fast-bet enable and disable
        // actions.
        mSimpleExoPlayerWrapperView.setScreenSizeChangeAction(new FastBetEnableAction(this));
        mSimpleExoPlayerWrapperView.setDetachAction(new FastBetDisableAction(this));


        // Statistics are a two-column grid on tablets and a single list on phones.
        if (!ViewUtils.isPhone(getHost())) {
            mStatisticRecycler.setLayoutManager(new GridLayoutManager(getHost(), 2, GridLayoutManager.VERTICAL, false));
        } else {
            mStatisticRecycler.setLayoutManager(new LinearLayoutManager(getHost()));
        }
        mStatisticRecycler.setAdapter(statisticAdapter);

        //markets layout on tablet landscape is a two-column grid, otherwise a vertical list
        if (!ViewUtils.isPhone(getHost()) && !ViewUtils.isPortraitOrientation(getHost())) {
            mMarketsRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            mMarketsRecycler.setLayoutManager(new LinearLayoutManager(getHost()));
        }
        mMarketsRecycler.setAdapter(marketAdapter);

        LinearLayoutManager setsLayoutManager = new LinearLayoutManager(getHost(), LinearLayoutManager.HORIZONTAL, false);
        // Sets run horizontally and are laid out from the end.
        setsLayoutManager.setStackFromEnd(true);
        mSetsRecycler.setLayoutManager(setsLayoutManager);
        mSetsRecycler.setAdapter(setAdapter);

        // Sport id is 0 when the args lack it, as with makeBundle(long, boolean).
        final long sportId = getArgs().getLong("extra_sport_id");
        // The favorites button is shown only to logged-in users, checked at bind time.
        ViewUtils.visibleIf(AuthDelegateProvider.provideAuthDelegate(getHost()).isLoggedIn(), mFavorites);

        // Tablets with all three background views get the sport background in each and hide the
        // sport icon; otherwise only the icon is set.
        if (!ViewUtils.isPhone(getHost()) && mGameScoreBackground != null &&
                mSetScoreBackground != null && mPrematchEventBackground != null) {
            final int backgroundResId = SportEventsHelper.getBackgroundById(sportId);
            mGameScoreBackground.setImageResource(backgroundResId);
            mSetScoreBackground.setImageResource(backgroundResId);
            mPrematchEventBackground.setImageResource(backgroundResId);
            ViewUtils.setVisibility(View.GONE, mSportIcon);
        } else {
            mSportIcon.setImageResource(SportEventsHelper.getIconById(sportId));
        }
    }

    @Override
    protected void onDestroyView(View view) {
        // The adapters outlive the view, so they are unset here to release the old recyclers
        // before the view goes.
        mStatisticRecycler.setAdapter(null);
        mMarketsRecycler.setAdapter(null);
        mSetsRecycler.setAdapter(null);
        super.onDestroyView(view);
    }

    @Override
    public void handlePhoneOrientationChanges() {
        // Only acts while attached and on phones; the listener is built once and re-enabled on
        // each call.
        if (isAttached()) {
            if (ViewUtils.isPhone(getHost())) {
                if (orientationListener == null) {
                    orientationListener = new SimpleOrientationEventListener(getHost()) {
                        @Override
                        public void onRotationChanged(SimpleOrientationEventListener.Rotation rotation) {
                            if (rotation.equals(Rotation.LANDSCAPE)) {
                                // Landscape opens the full-screen player only when video is
                                // selected, the player is not already open and no restore is
                                // pending; the pop-up container is closed too.
                                if (switcherPosition == 2 && !fullScreenActive && !restoreOnResume) {
                                    presenter.showFullScreenVideo2(false);
                                    closePopUpContainer();
                                }
                            }
                            if (rotation.equals(Rotation.PORTRAIT)) {
                                // Portrait clears restoreOnResume, which re-arms the landscape
                                // auto-fullscreen.
                                if (restoreOnResume) {
                                    restoreOnResume = false;
                                }
                            }
                        }
                    };
                }
                orientationListener.enable();
            }
        }
    }

    @Override
    public void showPopupVideo(Uri uri, GameArgsForPlayer gameArgs) {
        // With permission, the host MainActivity takes the uri and game args. Without it, the
        // presenter hides the pop-up, and the flag makes onAttach post OverlayPermissionRunnable.
        if (AndroidUtils.checkInlinePermissions(getHost())) {
            ((MainActivity) getHost()).setPopUpVideoData(uri, gameArgs);
        } else {
            pendingPopUpPermission = true;
            presenter.hidePopupVideo();
        }
    }

    @Override
    public void closePopUpContainer() {
        ((MainActivity) getHost()).closePopUpContainer();
    }

    public void closePopUp() {
        // Delegates to the presenter rather than closing the container directly.
        presenter.hidePopupVideo();
    }

    public long getCurrentGameId() {
        return presenter.getGameId();
    }

    @Override
    public void openFastBetScreen() {
        // Phones stop orientation handling and launch FastBetActivity under request code 6, which
        // onActivityResult handles. Tablets show FastBetDialog with this controller as callback
        // when the host is an AppCompatActivity.
        if (ViewUtils.isPhone(getHost())) {
            if (orientationListener != null) {
                orientationListener.disable();
            }
            startActivityForResult(FastBetActivity.makeIntent(getHost()), 6);
        } else {
            if (getHost() instanceof AppCompatActivity) {
                FastBetDialog.show(((AppCompatActivity) ViewUtils.getActivity(getHost())).getSupportFragmentManager()).setCallback(this);
            }
        }
    }

    @Override
    public void showFastBetDisabledDialog() {
        // Same message on both; phones and tablets use different dialog classes.
        if (ViewUtils.isPhone(getHost())) {
            MessageDialog.builder(ViewUtils.getActivity(getHost()).getFragmentManager())
                    .setMessage(getHost().getString(R.string.live_fast_bet_coupon_has_events))
                    .build();
        } else {
            MessageTabletDialog.builder(ViewUtils.getActivity(getHost()).getFragmentManager())
                    .setMessage(getHost().getString(R.string.live_fast_bet_coupon_has_events))
                    .build();
        }
    }

    @Override
    public void hideSwitcher() {
        ViewUtils.setVisibility(View.GONE, mSwitchAnimationContainer);
    }

    @Override
    public void showFullScreenVideo(boolean auto, Uri uri, GameArgsForPlayer gameArgs) {
        // The inline player is released before FullScreenVideoActivity starts; its result comes
        // back under RC_FULLSCREEN_PLAYER.
        if (mSimpleExoPlayerWrapperView != null) {
            mSimpleExoPlayerWrapperView.releaseExoPlayer();
        }
        startActivityForResult(FullScreenVideoActivity.makeIntent(getHost(), uri,
                getArgs().getLong(EXTRA_GAME_ID), gameArgs,
                getArgs().getLong("extra_sport_id"), auto), RC_FULLSCREEN_PLAYER);
        // Marking the player open and disabling the listener stops rotation from starting a second
        // one.
        fullScreenActive = true;
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        ToolbarState state = new ToolbarState.Builder()
                .showChat(true)
                .showAnnounce(false)
                .showBalance(true)
                .showBackButton(true)
                .build();
        toolbarManager.changeState(state);
        // Tablets show the title from the args, empty if absent; phones hide the title.
        if (!ViewUtils.isPhone(getHost())) {
            toolbarManager.setTitle(getArgs().getString("extra_title", ""));
        } else {
            toolbarManager.showTitle(false);
        }
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Passes the host's pop-up video game id to the presenter on each attach.
        final long gameId = ((MainActivity) getHost()).getPopUpVideoGameId();
        presenter.checkPopUpVideoMode(gameId);
        if (pendingPopUpPermission) {
            // The runnable is posted 800 ms later on a Handler for the current thread.
            new Handler().postDelayed(new OverlayPermissionRunnable(this), 800);
        }
        // Phones show and wire the fast-bet layout and rebind any open FastBetDialog. Tablets hide
        // it, hide the announce layout and turn off the parent EventsController's banner pager.
        if (ViewUtils.isPhone(getHost())) {
            ViewUtils.setVisibility(View.VISIBLE, mFastBetSwitchLayout);
            mFastBetSwitchLayout.setOnFastBetSumChangeListener(new FastBetSumListener(this));
            mFastBetSwitchLayout.setOnOpenFastBetScreenListener(this::openFastBetScreen);
            mFastBetSwitchLayout.setMvpDelegate(getMvpDelegate());
            bindFastBetCallback();
        } else {
            ViewUtils.setVisibility(View.GONE, mFastBetSwitchLayout);
            final Activity host = getHost();
            if (host instanceof MainView) {
                ((MainView) host).hideAnnounceLayout();
            }

            EventsController eventsController = ControllerHelper.getParentControllerByName(this, EventsController.class);
            if (eventsController != null) {
                eventsController.changeBannerPagerVisibility(false);
            }
        }
    }

    @Override
    protected void onDetach(View view) {
        // Undoes onAttach: pauses the player, then phones detach the fast-bet layout and stop
        // orientation handling, while tablets restore the announce layout and banner pager.
        if (mSimpleExoPlayerWrapperView != null) {
            mSimpleExoPlayerWrapperView.pause();
        }
        if (ViewUtils.isPhone(getHost())) {
            mFastBetSwitchLayout.detach();
            if (orientationListener != null) {
                orientationListener.disable();
            }
        } else {
            if (getHost() instanceof MainView) {
                ((MainView) getHost()).handleAnnounceLayoutVisibility();
            }
            EventsController eventsController = ControllerHelper.getParentControllerByName(this, EventsController.class);
            if (eventsController != null) {
                eventsController.changeBannerPagerVisibility(true);
            }
        }
        super.onDetach(view);
    }

    @SuppressWarnings("ConstantConditions")
    private void bindFastBetCallback() {
        // Looks up a FastBetDialog by its class-name tag in the support fragment manager of the
        // host, which must be an AppCompatActivity, and points its callback at this controller.
        MvpAppCompatDialogFragment fastBetDialog = (MvpAppCompatDialogFragment) ((AppCompatActivity) getHost()).getSupportFragmentManager().findFragmentByTag(FastBetDialog.class.getName());
        if (fastBetDialog != null) {
            ((FastBetDialog) fastBetDialog).setCallback(this);
        }
    }

    @Override
    public void onEventSelected(MarketEvent event) {
        presenter.onMarketEventSelected(event);
    }

    @Override
    public void onEventUnselected(MarketEvent event) {
        // Unselecting removes the event from the coupon by its id.
        presenter.removeCoupon(event.getId());
    }

    @OnClick(R.id.imgFavorites)
    void onFavoritesClicked() {
        // Passes whether the button is currently activated, the same state activateFavorites sets.
        presenter.updateFavorite(mFavorites.isActivated());
    }

    @OnClick(R.id.imgStatistic)
    void onStatisticClicked() {
        // Flips the button; the list shows only when turning on and stats are available, e.g. off
        // with stats gives button on and list shown. A missing viewModelGame counts as no stats.
        boolean activated = mShowStatistic.isActivated();
        boolean statAvailable = presenter.viewModelGame != null && presenter.viewModelGame.getGame().isStatAvailable();
        presenter.getViewState().activateStatistic(!activated);
        presenter.getViewState().visibleGameStatistic(!activated && statAvailable);
    }

    @Override
    public void onFastBetUpdate() {
        // FastBetDialog callback; refreshes the fast-bet layout only while it exists.
        if (mFastBetSwitchLayout != null) {
            mFastBetSwitchLayout.update();
        }
    }
}
