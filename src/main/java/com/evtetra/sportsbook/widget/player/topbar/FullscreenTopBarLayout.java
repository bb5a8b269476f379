/*
 * Drives the top bar of a full-screen match view: team names, feed markers, a plain score or a
 * set-based score, elapsed time or current set, and fast-bet and coupon controls. Callers choose
 * the score mode with showScoreCompetition or showSetsCompetition, then fill values with the
 * matching show methods. Icon clicks are handed to Action0 callbacks set from outside, and a
 * missing callback makes its click do nothing. Each show method sets only the views it names, so
 * the visible state is whatever the latest calls left behind.
 */
package com.evtetra.sportsbook.widget.player.topbar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.TeamValue;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.ui.main.events.event.set.EventSetAdapter;

import java.util.List;

import rx.functions.Action0;

public class FullscreenTopBarLayout extends FrameLayout {

    @BindView(R.id.ivPopUp)
    ImageView mPopUp;

    @BindView(R.id.ivFirstTeamFeed)
    ImageView mFirstTeamFeedIcon;

    @BindView(R.id.tvFirstTeamName)
    TextView mFirstTeamName;
    @BindView(R.id.tvFirstTeamScore)
    TextView mFirstTeamScore;

    @BindView(R.id.ivSecondTeamFeed)
    ImageView mSecondTeamFeedIcon;
    @BindView(R.id.tvSecondTeamName)
    TextView mSecondTeamName;
    @BindView(R.id.tvSecondTeamScore)
    TextView mSecondTeamScore;

    @BindView(R.id.tvCurrentScoreFirst)
    TextView mSetScoreFirst;
    @BindView(R.id.tvCurrentScoreSecond)
    TextView mSetScoreSecond;
    @BindView(R.id.tvSetResultFirst)
    TextView mSetResultFirst;
    @BindView(R.id.tvSetResultSecond)
    TextView mSetResultSecond;

    @BindView(R.id.tvCurrentTimeValue)
    TextView mCurrentTime;
    @BindView(R.id.vTimeContainer)
    View mCurrentTimeContainer;
    @BindView(R.id.tvSetValue)
    TextView mCurrentSet;
    @BindView(R.id.flGameProgress)
    FrameLayout mGameProgress;

    @BindView(R.id.tvSetTeamFirst)
    TextView mSetFirstTeam;
    @BindView(R.id.tvSetTeamSecond)
    TextView mSetSecondTeam;

    @BindView(R.id.tvPlayerFastBetValue)
    TextView mFastBetValue;

    @BindView(R.id.ivPlayerFastBet)
    ImageView mFastBetImage;

    @BindView(R.id.ivPlayerCoupon)
    ImageView mCouponBadge;

    @BindView(R.id.llSetScoreContainer)
    View mSetScoreContainer;
    @BindView(R.id.rlGameScore)
    View mScoreContainer;
    @BindView(R.id.llSetPointsContainer)
    LinearLayout mSetPointsContainer;
    @BindView(R.id.rvSets)
    RecyclerView mSetsRecycler;

    /**
     * Holds the per-set team values shown in mSetsRecycler; it is attached once in initLayout and
     * later fed only through setSetTeamValues.
     */
    private EventSetAdapter setAdapter = new EventSetAdapter();

    /**
     * Each callback is optional and may be replaced at any time; click handlers read the current
     * value when the click happens.
     */
    private Action0 screenSizeChangeAction;
    private Action0 couponChangeAction;
    private Action0 fastBetChangeAction;
    private Action0 popUpAction;

    public FullscreenTopBarLayout(@NonNull Context context) {
        super(context);
        initLayout(context);
    }

    public FullscreenTopBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public FullscreenTopBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.w_fullscreen_top_bar, this, true);
        ButterKnife.bind(this);

        // The set list is nested inside the bar, so its own nested scrolling is turned off.
        ViewCompat.setNestedScrollingEnabled(mSetsRecycler, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Stacking from the end anchors the set items to the end edge of the horizontal list
        // instead of its start.
        layoutManager.setStackFromEnd(true);
        mSetsRecycler.setLayoutManager(layoutManager);
        mSetsRecycler.setAdapter(setAdapter);
    }

    public void setScreenSizeChangeAction(Action0 screenSizeChangeAction) {
        this.screenSizeChangeAction = screenSizeChangeAction;
    }

    public void setCouponChangeAction(Action0 couponChangeAction) {
        this.couponChangeAction = couponChangeAction;
    }

    public void setFastBetChangeAction(Action0 fastBetChangeAction) {
        this.fastBetChangeAction = fastBetChangeAction;
    }

    public void setPopUpAction(Action0 popUpAction) {
        this.popUpAction = popUpAction;
    }

    @OnClick(R.id.ivExitFullscreen)
    void exitFullscreen() {
        // Null checks here and in the three click handlers below make an unset callback a no-op
        // rather than a crash.
        if (screenSizeChangeAction != null) {
            screenSizeChangeAction.call();
        }
    }

    @OnClick(R.id.ivPlayerCoupon)
    void navigateToCoupon() {
        if (couponChangeAction != null) {
            couponChangeAction.call();
        }
    }

    @OnClick(R.id.ivPlayerFastBet)
    void navigateToFastBet() {
        if (fastBetChangeAction != null) {
            fastBetChangeAction.call();
        }
    }

    @OnClick(R.id.ivPopUp)
    void showPopUp() {
        if (popUpAction != null) {
            popUpAction.call();
        }
    }

    /**
     * Activating the fast-bet icon lets its drawable react to the activated state; removeFastBet
     * reverses both the text visibility and that state.
     */
    public void showFastBet(String fastBetAmount) {
        ViewUtils.setVisibility(View.VISIBLE, mFastBetValue);
        mFastBetValue.setText(fastBetAmount);
        mFastBetImage.setActivated(true);
    }

    public void removeFastBet() {
        ViewUtils.setVisibility(View.GONE, mFastBetValue);
        mFastBetImage.setActivated(false);
    }

    public void showTeamsNames(String firstTeamName, String secondTeamName) {
        mFirstTeamName.setText(firstTeamName);
        mSecondTeamName.setText(secondTeamName);
    }

    /**
     * Reveals the plain score block but leaves the set score block as it was; use
     * showScoreCompetition to switch modes fully.
     */
    public void showTeamsScore(String firstTeamScore, String secondTeamScore) {
        ViewUtils.setVisibility(View.VISIBLE, mScoreContainer);
        mFirstTeamScore.setText(firstTeamScore);
        mSecondTeamScore.setText(secondTeamScore);
    }

    /**
     * Time and current set share mGameProgress and exclude each other: this shows the time
     * container and hides the set label, and showCurrentSet does the opposite.
     */
    public void showCurrentTime(String liveTime) {
        ViewUtils.setVisibility(View.VISIBLE, mGameProgress, mCurrentTimeContainer);
        ViewUtils.setVisibility(View.GONE, mCurrentSet);
        mCurrentTime.setText(liveTime);
    }

    /**
     * The liveTime text is written to the set label, not the time view.
     */
    public void showCurrentSet(String liveTime) {
        ViewUtils.setVisibility(View.VISIBLE, mGameProgress, mCurrentSet);
        ViewUtils.setVisibility(View.GONE, mCurrentTimeContainer);
        mCurrentSet.setText(liveTime);
    }

    /**
     * Replaces the data of the set list adapter; visibility of the set area is not touched here.
     */
    public void setSetTeamValues(List<TeamValue> teamValueList) {
        setAdapter.setTeamValueList(teamValueList);
    }

    /**
     * Switches to set mode like showSetsCompetition and writes totals into the same result views
     * that showSetScore also fills, so the later call wins.
     */
    public void setSetScoreSum(int firstTeamScore, int secondTeamScore) {
        ViewUtils.setVisibility(View.GONE, mScoreContainer);
        ViewUtils.setVisibility(View.VISIBLE, mSetScoreContainer);

        mSetResultFirst.setText(String.valueOf(firstTeamScore));
        mSetResultSecond.setText(String.valueOf(secondTeamScore));
    }

    /**
     * The identifier must be non-null, since equals is called on it. invisibleIf gets true for
     * each icon whose label does not match, so "team2" passes true for the first icon and false
     * for the second, and any other string passes true for both.
     */
    public void showFeedIdentifier(String feedIdentifier) {
        ViewUtils.invisibleIf(!feedIdentifier.equals("team1"), mFirstTeamFeedIcon);
        ViewUtils.invisibleIf(!feedIdentifier.equals("team2"), mSecondTeamFeedIcon);
    }

    /**
     * Fills the set totals and current set points but changes no visibility, so pair it with
     * showSetsCompetition.
     */
    public void showSetScore(int firstSetsScore, int secondSetsScore, String firstScore, String secondScore) {
        mSetResultFirst.setText(String.valueOf(firstSetsScore));
        mSetResultSecond.setText(String.valueOf(secondSetsScore));

        mSetScoreFirst.setText(firstScore);
        mSetScoreSecond.setText(secondScore);
    }

    public void showSetTeamNames(String firstPlayerName, String secondPlayerName) {
        mSetFirstTeam.setText(firstPlayerName);
        mSetSecondTeam.setText(secondPlayerName);
    }

    /**
     * Hides the plain score and shows the set score block; showScoreCompetition is the exact
     * inverse.
     */
    public void showSetsCompetition() {
        ViewUtils.setVisibility(View.GONE, mScoreContainer);
        ViewUtils.setVisibility(View.VISIBLE, mSetScoreContainer);
    }

    public void showScoreCompetition() {
        ViewUtils.setVisibility(View.VISIBLE, mScoreContainer);
        ViewUtils.setVisibility(View.GONE, mSetScoreContainer);
    }

    /**
     * Only the activated state of the coupon icon changes; the icon stays clickable either way.
     */
    public void showCouponsBadge() {
        mCouponBadge.setActivated(true);
    }

    public void removeCouponsBadge() {
        mCouponBadge.setActivated(false);
    }
}
