/*
 * Connects BasketballAnimationView's annotated fields to the views in its inflated layout;
 * ButterKnife.bind finds this class by the target's class name. The constructor looks up each id
 * in source and assigns the view to its field, and findRequiredView fails with the field's name in
 * the message when an id is absent. unbind nulls every field, and it can run only once per
 * binding.
 */
package com.evtetra.sportsbook.widget.animation.basketball;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BasketballAnimationView_ViewBinding implements Unbinder {
  private BasketballAnimationView target;

  /**
   * A view binds against itself, so the view is both target and source.
   */
  public BasketballAnimationView_ViewBinding(BasketballAnimationView target) {
    this(target, target);
  }

  public BasketballAnimationView_ViewBinding(BasketballAnimationView target, View source) {
    this.target = target;

    target.mBall = Utils.findRequiredView(source, R.id.basketball_ball, "field 'mBall'");
    // The typed lookup also checks that the view is a TextView, because mCenterText is declared as
    // one.
    target.mCenterText = Utils.findRequiredViewAsType(source, R.id.center_text_basketball, "field 'mCenterText'", TextView.class);
    target.mFoulTeam1Grad = Utils.findRequiredView(source, R.id.foul_team1_gradient, "field 'mFoulTeam1Grad'");
    target.mFoulTeam2Grad = Utils.findRequiredView(source, R.id.foul_team2_gradient, "field 'mFoulTeam2Grad'");
    target.mFoulTeam1Text = Utils.findRequiredView(source, R.id.foul_team1_text, "field 'mFoulTeam1Text'");
    target.mFoulTeam2Text = Utils.findRequiredView(source, R.id.foul_team2_text, "field 'mFoulTeam2Text'");
    target.mAttackLeft = Utils.findRequiredView(source, R.id.attack_left_basketball, "field 'mAttackLeft'");
    target.mAttackRight = Utils.findRequiredView(source, R.id.attack_right_basketball, "field 'mAttackRight'");
    target.mDashlineToLeft = Utils.findRequiredView(source, R.id.dashline_to_left_basketball, "field 'mDashlineToLeft'");
    target.mDashlineToRight = Utils.findRequiredView(source, R.id.dashline_to_right_basketball, "field 'mDashlineToRight'");
    target.mBackboardLeft = Utils.findRequiredView(source, R.id.backboard_left, "field 'mBackboardLeft'");
    target.mBackboardRight = Utils.findRequiredView(source, R.id.backboard_right, "field 'mBackboardRight'");
    target.mAnimatedLayout = Utils.findRequiredView(source, R.id.basketball_arena, "field 'mAnimatedLayout'");
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields lets a second unbind call be detected and rejected by
    // the check above.
    BasketballAnimationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBall = null;
    target.mCenterText = null;
    target.mFoulTeam1Grad = null;
    target.mFoulTeam2Grad = null;
    target.mFoulTeam1Text = null;
    target.mFoulTeam2Text = null;
    target.mAttackLeft = null;
    target.mAttackRight = null;
    target.mDashlineToLeft = null;
    target.mDashlineToRight = null;
    target.mBackboardLeft = null;
    target.mBackboardRight = null;
    target.mAnimatedLayout = null;
  }
}
