/*
 * Hosts a landscape fullscreen live-video player for one game, with a top bar for score, fast bet,
 * coupon and pop-up controls and a strip of betting markets over the video. The injected presenter
 * pushes score, market and fast-bet state through the FullScreenVideoView methods, and these
 * mostly forward straight to the top bar or the markets layout. Market taps go back into the
 * presenter's placeBet or to its coupon repository. The screen ends with a result code for the
 * caller: FORCE_CLOSED, RESULT_NAVIGATE_TO_FAST_BET, or 204 for a pop-up request. Every finish
 * also clears and destroys the presenter.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.TeamValue;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;
import com.evtetra.sportsbook.ui.base.orientation.SimpleOrientationEventListener;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.event.market.EventItemAdapter;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.SnackbarBuilder;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.player.SimpleExoPlayerWrapperView;
import com.evtetra.sportsbook.widget.player.markets.FullScreenMarketsLayout;
import com.evtetra.sportsbook.widget.player.topbar.FullscreenTopBarLayout;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FullScreenVideoActivity extends BaseMvpAppCompatActivity implements FullScreenVideoView,
        EventItemAdapter.OnEventSelectListener {

    public static final String EXTRA_STREAM_URI = "com.evtetra.sportsbook.stream_uri";
    public static final String EXTRA_GAME_ARGS = "com.evtetra.sportsbook.game_args";

    /**
     * Set by the presenter binder's bind rather than by ButterKnife, so it stays null until that
     * binding has run.
     */
    FullScreenVideoPresenter presenter;
    @BindView(R.id.simpleExoPlayerWrapperView)
    SimpleExoPlayerWrapperView mSimpleExoPlayerWrapperView;
    @BindView(R.id.vFullscreenTopBar)
    FullscreenTopBarLayout mFullscreenTopBarLayout;
    @BindView(R.id.vFullscreenMarketsBar)
    FullScreenMarketsLayout mFullScreenMarketsLayout;
    @BindView(R.id.flRoot)
    FrameLayout mRootContainer;
    @BindView(R.id.flLoading)
    FrameLayout mLoading;

    /**
     * Read once in onCreate and passed to the player again on every onResume.
     */
    private Uri streamUri;
    private OrientationEventListener orientationListener;
    /**
     * True when the caller asked to keep fullscreen even in portrait. The rotation listener clears
     * it after the first landscape reading, so later portrait turns close the screen.
     */
    private boolean forceOpen;
    /**
     * Set when a pop-up was requested without overlay permission, so that onResume schedules a
     * recheck. Nothing in this class resets it.
     */
    boolean popUpPending;

    /**
     * The extra keys written here must match those read in onCreate and by the presenter binder.
     * gameArgs may be null.
     */
    public static Intent makeIntent(Context context, Uri streamUri, long gameId, GameArgsForPlayer gameArgs, long sportId,
                                    boolean forceOpen) {
        Intent intent = new Intent(context, FullScreenVideoActivity.class);
        intent.putExtra(EXTRA_STREAM_URI, streamUri);
        intent.putExtra("com.evtetra.sportsbook.game_id", gameId);
        intent.putExtra(EXTRA_GAME_ARGS, gameArgs);
        intent.putExtra("com.evtetra.sportsbook.sport_id", sportId);
        intent.putExtra("com.evtetra.sportsbook.force_open", forceOpen);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_full_screen_video;
    }

    @Override
    protected void setOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        forceOpen = getIntent().getBooleanExtra("com.evtetra.sportsbook.force_open", false);

        // Leave fullscreen when recreated in portrait, unless it was opened explicitly
        if (savedInstanceState != null) {
            // The portrait check is skipped entirely when AndroidUtils reports that system
            // rotation is disabled.
            if (ViewUtils.isPortraitOrientation(this) && !forceOpen && AndroidUtils.isRotationEnabled(this)) {
                finish();
            }
        }

        orientationListener = new SimpleOrientationEventListener(this) {
            @Override
            public void onRotationChanged(Rotation rotation) {
                if (rotation.equals(Rotation.PORTRAIT) && !forceOpen) finish();
                // An explicit open is kept until the device has been turned to landscape once
                if (rotation.equals(Rotation.LANDSCAPE) && forceOpen) forceOpen = false;
            }
        };

        // Disabled again in onDestroy. Without that call the listener would keep receiving
        // orientation callbacks after the activity is gone.
        orientationListener.enable();

        mFullScreenMarketsLayout.setEventListener(this);
        mSimpleExoPlayerWrapperView.setControlPaneVisibilityChangeAction(new HideSystemUIAction(this));
        streamUri = getIntent().getParcelableExtra(EXTRA_STREAM_URI);
        // The screen-size button takes the same FORCE_CLOSED path that the presenter uses for a
        // game that is not live.
        mFullscreenTopBarLayout.setScreenSizeChangeAction(this::closeFullscreen);
        mFullscreenTopBarLayout.setCouponChangeAction(new FinishWithResultAction(this));
        mFullscreenTopBarLayout.setFastBetChangeAction(new FastBetToggleAction(this));
        mFullscreenTopBarLayout.setPopUpAction(this::startPopUp);
        mSimpleExoPlayerWrapperView.setVideoTouchAction(new ControlsVisibilityAction(this));
    }

    /**
     * With overlay permission, returns result 204 together with the original Intent, which still
     * carries the stream, game and args extras, and finishes. Without permission it only marks the
     * request as pending for onResume.
     */
    void startPopUp() {
        if (AndroidUtils.checkInlinePermissions(this)) {
            setResult(204, getIntent());
            finish();
        } else {
            popUpPending = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is reported with the same FORCE_CLOSED code as closeFullscreen, so the caller
        // cannot tell the two apart.
        setResult(EventController.FORCE_CLOSED);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (popUpPending) {
            // Gives OverlayPermissionRunnable an 800 ms delay after resume before it handles the
            // pending pop-up.
            new Handler().postDelayed(new OverlayPermissionRunnable(this), 800);
        }
        // Playback starts again from streamUri on each resume, because onPause releases the
        // player.
        mSimpleExoPlayerWrapperView.play(streamUri);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSimpleExoPlayerWrapperView.pause();
        mSimpleExoPlayerWrapperView.releaseExoPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orientationListener.disable();
    }

    @Override
    public void showFastBet(String amount) {
        // The raw amount is formatted into the R.string.value_with_rubble template before display.
        mFullscreenTopBarLayout.showFastBet(getString(R.string.value_with_rubble, amount));
    }

    @Override
    public void removeFastBet() {
        mFullscreenTopBarLayout.removeFastBet();
    }

    @Override
    public void showTeamsNames(String firstTeam, String secondTeam) {
        mFullscreenTopBarLayout.showTeamsNames(firstTeam, secondTeam);
    }

    @Override
    public void showTeamsScore(String firstTeamScore, String secondTeamScore) {
        mFullscreenTopBarLayout.showTeamsScore(firstTeamScore, secondTeamScore);
    }

    @Override
    public void showCurrentTime(String currentTime) {
        mFullscreenTopBarLayout.showCurrentTime(currentTime);
    }

    @Override
    public void showCurrentSet(String currentSet) {
        mFullscreenTopBarLayout.showCurrentSet(currentSet);
    }

    @Override
    public void setSetTeamValues(List<TeamValue> setTeamValues) {
        mFullscreenTopBarLayout.setSetTeamValues(setTeamValues);
    }

    @Override
    public void showSetName(String setNumber) {
        // "set3" matches, and group 1 ("3") is formatted into R.string.live_event_set. Anything
        // else, such as "set" or the case-different "Set3", is shown unchanged.
        Pattern pattern = Pattern.compile("^set(\\d+)$");
        Matcher matcher = pattern.matcher(setNumber);
        if (matcher.find()) {
            mFullscreenTopBarLayout.showCurrentSet(getString(R.string.live_event_set, matcher.group(1)));
        } else {
            mFullscreenTopBarLayout.showCurrentSet(setNumber);
        }
    }

    @Override
    public void showSetTeamNames(String firstTeam, String secondTeam) {
        mFullscreenTopBarLayout.showSetTeamNames(firstTeam, secondTeam);
    }

    @Override
    public void setSetScoreSum(int firstTeamScore, int secondTeamScore) {
        mFullscreenTopBarLayout.setSetScoreSum(firstTeamScore, secondTeamScore);
    }

    @Override
    public void setFeedIdentifier(String teamOwner) {
        mFullscreenTopBarLayout.showFeedIdentifier(teamOwner);
    }

    @Override
    public void setSetScore(int firstTeamScore, int secondTeamScore, String firstTeamValue, String secondTeamValue) {
        mFullscreenTopBarLayout.showSetScore(firstTeamScore, secondTeamScore, firstTeamValue, secondTeamValue);
    }

    @Override
    public void showScoreCompetition() {
        mFullscreenTopBarLayout.showScoreCompetition();
    }

    @Override
    public void showSetCompetition() {
        mFullscreenTopBarLayout.showSetsCompetition();
    }

    @Override
    public void showMarkets(List<Market> markets, Set<Long> selectedEventIds, int coefficient) {
        mFullScreenMarketsLayout.showMarkets(markets, selectedEventIds, coefficient);
    }

    @Override
    public void setSelectedEventIds(Set<Long> selectedEventIds) {
        mFullScreenMarketsLayout.setSelectedEventIds(selectedEventIds);
    }

    @Override
    public void onEventSelected(MarketEvent event) {
        presenter.placeBet(event);
    }

    @Override
    public void onEventUnselected(MarketEvent event) {
        long id = event.getId();
        // A coupon is removed only once the presenter has a loaded game, matching placeBet's
        // coupon path. The Coupon is keyed by event id with a 0 timestamp, and the delete is
        // subscribed to with no callbacks.
        if (presenter.game != null) {
            Coupon coupon = new Coupon(id, 0L);
            presenter.couponRepository.delete(coupon).subscribe();
        }
    }

    @Override
    public void showSnackBar(int message) {
        showSnackBar(getString(message));
    }

    @Override
    public void showSnackBar(String message) {
        new SnackbarBuilder().success().build(mRootContainer, message, -1).show();
    }

    @Override
    public void showEmptyView() {
        mFullScreenMarketsLayout.showEmptyView();
    }

    @Override
    public void closeFullscreen() {
        setResult(EventController.FORCE_CLOSED);
        finish();
    }

    @Override
    public void navigateToFastBetScreen() {
        setResult(EventController.RESULT_NAVIGATE_TO_FAST_BET, getIntent());
        finish();
    }

    @Override
    public void disableFastBet() {
        // Has the same effect as removeFastBet.
        mFullscreenTopBarLayout.removeFastBet();
    }

    @Override
    public void showCouponBadge() {
        mFullscreenTopBarLayout.showCouponsBadge();
    }

    @Override
    public void removeCouponBadge() {
        mFullscreenTopBarLayout.removeCouponsBadge();
    }

    @Override
    public void hideSystemUI() {
        ViewUtils.hideSystemUI(getWindow().getDecorView());
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        // requestId is ignored, so one overlay serves every request, and the first hide call
        // removes it even if other requests are still running.
        ViewUtils.setVisibility(View.VISIBLE, mLoading);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        ViewUtils.setVisibility(View.GONE, mLoading);
    }

    @Override
    public void finish() {
        // Each finish call, including those made from closeFullscreen, startPopUp and
        // navigateToFastBetScreen, first disposes the presenter's game feed through clear() and
        // then calls its onDestroy.
        presenter.clear();
        presenter.onDestroy();
        super.finish();
    }

    @Override
    public void showNetworkError() {
        showSnackBar(getString(R.string.error_no_internet));
    }

    @Override
    public void showUnexpectedError() {
        showSnackBar(getString(R.string.error_unexpected));
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showSnackBar(errorMessage);
    }
}
