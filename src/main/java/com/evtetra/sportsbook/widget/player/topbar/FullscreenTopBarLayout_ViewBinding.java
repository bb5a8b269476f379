/*
 * Binds the full-screen top bar's views into a FullscreenTopBarLayout. The constructor looks up
 * each id inside the source view, fails if a view is missing or has the wrong type, and stores it
 * in the layout's fields. It then gives four views debounced click listeners that call the
 * layout's methods. It also keeps those four views, so unbind can detach their listeners after it
 * nulls every field it set. Unbind works only once, and a second call throws.
 */
package com.evtetra.sportsbook.widget.player.topbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

/**
 * Binding for the full-screen player's top bar: every view is required, and the exit, pop-up,
 * fast-bet and coupon buttons call the layout's click methods.
 */
public class FullscreenTopBarLayout_ViewBinding implements Unbinder {
  /**
   * This stays non-null until unbind, and null marks the bindings as cleared.
   */
  private FullscreenTopBarLayout target;

  /**
   * These four views are kept only so unbind can remove their click listeners. The exit view goes
   * into no field of the target.
   */
  private View exitView;
  private View couponView;
  private View fastBetView;
  private View popUpView;

  @UiThread
  public FullscreenTopBarLayout_ViewBinding(FullscreenTopBarLayout target) {
    // The layout is its own view root, so every id is looked up among its own descendants.
    this(target, target);
  }

  @UiThread
  public FullscreenTopBarLayout_ViewBinding(final FullscreenTopBarLayout target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is absent from the
    // source.
    view = Utils.findRequiredView(source, R.id.ivExitFullscreen, "method 'exitFullscreen'");
    exitView = view;
    // The debouncing listener drops a second click arriving before the first has been handled, so
    // a quick double tap calls exitFullscreen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitFullscreen();
      }
    });
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.ivPopUp, "field 'mPopUp' and method 'showPopUp'");
    target.mPopUp = Utils.castView(view, R.id.ivPopUp, "field 'mPopUp'", ImageView.class);
    popUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopUp();
      }
    });
    // For views without a click handler, lookup and cast happen in one step. A type mismatch
    // throws and names the field.
    target.mFirstTeamFeedIcon = Utils.findRequiredViewAsType(source, R.id.ivFirstTeamFeed, "field 'mFirstTeamFeedIcon'", ImageView.class);
    target.mFirstTeamName = Utils.findRequiredViewAsType(source, R.id.tvFirstTeamName, "field 'mFirstTeamName'", TextView.class);
    target.mFirstTeamScore = Utils.findRequiredViewAsType(source, R.id.tvFirstTeamScore, "field 'mFirstTeamScore'", TextView.class);
    target.mSecondTeamFeedIcon = Utils.findRequiredViewAsType(source, R.id.ivSecondTeamFeed, "field 'mSecondTeamFeedIcon'", ImageView.class);
    target.mSecondTeamName = Utils.findRequiredViewAsType(source, R.id.tvSecondTeamName, "field 'mSecondTeamName'", TextView.class);
    target.mSecondTeamScore = Utils.findRequiredViewAsType(source, R.id.tvSecondTeamScore, "field 'mSecondTeamScore'", TextView.class);
    target.mSetScoreFirst = Utils.findRequiredViewAsType(source, R.id.tvCurrentScoreFirst, "field 'mSetScoreFirst'", TextView.class);
    target.mSetScoreSecond = Utils.findRequiredViewAsType(source, R.id.tvCurrentScoreSecond, "field 'mSetScoreSecond'", TextView.class);
    target.mSetResultFirst = Utils.findRequiredViewAsType(source, R.id.tvSetResultFirst, "field 'mSetResultFirst'", TextView.class);
    target.mSetResultSecond = Utils.findRequiredViewAsType(source, R.id.tvSetResultSecond, "field 'mSetResultSecond'", TextView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTimeValue, "field 'mCurrentTime'", TextView.class);
    // This container is kept as a plain View, so it is never cast.
    target.mCurrentTimeContainer = Utils.findRequiredView(source, R.id.vTimeContainer, "field 'mCurrentTimeContainer'");
    target.mCurrentSet = Utils.findRequiredViewAsType(source, R.id.tvSetValue, "field 'mCurrentSet'", TextView.class);
    target.mGameProgress = Utils.findRequiredViewAsType(source, R.id.flGameProgress, "field 'mGameProgress'", FrameLayout.class);
    target.mSetFirstTeam = Utils.findRequiredViewAsType(source, R.id.tvSetTeamFirst, "field 'mSetFirstTeam'", TextView.class);
    target.mSetSecondTeam = Utils.findRequiredViewAsType(source, R.id.tvSetTeamSecond, "field 'mSetSecondTeam'", TextView.class);
    target.mFastBetValue = Utils.findRequiredViewAsType(source, R.id.tvPlayerFastBetValue, "field 'mFastBetValue'", TextView.class);
    // This follows the same found-then-cast pattern as the pop-up button, because this view is
    // also clickable.
    view = Utils.findRequiredView(source, R.id.ivPlayerFastBet, "field 'mFastBetImage' and method 'navigateToFastBet'");
    target.mFastBetImage = Utils.castView(view, R.id.ivPlayerFastBet, "field 'mFastBetImage'", ImageView.class);
    fastBetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToFastBet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayerCoupon, "field 'mCouponBadge' and method 'navigateToCoupon'");
    target.mCouponBadge = Utils.castView(view, R.id.ivPlayerCoupon, "field 'mCouponBadge'", ImageView.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToCoupon();
      }
    });
    target.mSetScoreContainer = Utils.findRequiredView(source, R.id.llSetScoreContainer, "field 'mSetScoreContainer'");
    target.mScoreContainer = Utils.findRequiredView(source, R.id.rlGameScore, "field 'mScoreContainer'");
    target.mSetPointsContainer = Utils.findRequiredViewAsType(source, R.id.llSetPointsContainer, "field 'mSetPointsContainer'", LinearLayout.class);
    // If any lookup above throws, construction aborts, and fields assigned before it stay set on
    // the target.
    target.mSetsRecycler = Utils.findRequiredViewAsType(source, R.id.rvSets, "field 'mSetsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullscreenTopBarLayout target = this.target;
    // A repeated unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the work means a later call sees null and throws.
    this.target = null;

    // Nulling each bound field leaves the target holding none of the views bound here.
    target.mPopUp = null;
    target.mFirstTeamFeedIcon = null;
    target.mFirstTeamName = null;
    target.mFirstTeamScore = null;
    target.mSecondTeamFeedIcon = null;
    target.mSecondTeamName = null;
    target.mSecondTeamScore = null;
    target.mSetScoreFirst = null;
    target.mSetScoreSecond = null;
    target.mSetResultFirst = null;
    target.mSetResultSecond = null;
    target.mCurrentTime = null;
    target.mCurrentTimeContainer = null;
    target.mCurrentSet = null;
    target.mGameProgress = null;
    target.mSetFirstTeam = null;
    target.mSetSecondTeam = null;
    target.mFastBetValue = null;
    target.mFastBetImage = null;
    target.mCouponBadge = null;
    target.mSetScoreContainer = null;
    target.mScoreContainer = null;
    target.mSetPointsContainer = null;
    target.mSetsRecycler = null;

    // Each removed listener captured the target and would otherwise keep calling its methods after
    // unbind.
    exitView.setOnClickListener(null);
    exitView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    fastBetView.setOnClickListener(null);
    fastBetView = null;
    popUpView.setOnClickListener(null);
    popUpView = null;
  }
}
