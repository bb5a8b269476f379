/*
 * Binds the TennisAnimationView's view fields to child views found by id under a source view, and
 * clears them again on unbind. Each lookup uses a required ButterKnife helper, so a missing id
 * fails during construction instead of leaving a null field. The TextView fields are also checked
 * by type. Unbinding can run only once, because the target reference is cleared before the fields
 * are nulled and a second call throws.
 */
package com.evtetra.sportsbook.widget.animation.tennis;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class TennisAnimationView_ViewBinding implements Unbinder {

    private TennisAnimationView target;

    public TennisAnimationView_ViewBinding(TennisAnimationView target) {
        // With no separate source, the children are looked up inside the target view itself.
        this(target, target);
    }

    public TennisAnimationView_ViewBinding(TennisAnimationView target, View source) {
        this.target = target;

        target.mTennisBall = Utils.findRequiredView(source, R.id.tennis_ball, "field 'mTennisBall'");
        target.mScoreViewL = Utils.findRequiredView(source, R.id.point_team1_labelview, "field 'mScoreViewL'");
        target.mScoreViewR = Utils.findRequiredView(source, R.id.point_team2_labelview, "field 'mScoreViewR'");
        target.mAceLabelL = Utils.findRequiredView(source, R.id.ace_label_left, "field 'mAceLabelL'");
        target.mAceLabelR = Utils.findRequiredView(source, R.id.ace_label_right, "field 'mAceLabelR'");
        target.mFaultL = Utils.findRequiredViewAsType(source, R.id.fault_label_left, "field 'mFaultL'", TextView.class);
        target.mFaultR = Utils.findRequiredViewAsType(source, R.id.fault_label_right, "field 'mFaultR'", TextView.class);
        target.mCenter = Utils.findRequiredViewAsType(source, R.id.center_label, "field 'mCenter'", TextView.class);
        target.mPointLabelL = Utils.findRequiredViewAsType(source, R.id.point_label_left, "field 'mPointLabelL'", TextView.class);
        target.mPointLabelR = Utils.findRequiredViewAsType(source, R.id.point_label_right, "field 'mPointLabelR'", TextView.class);
        target.mScoreL = Utils.findRequiredViewAsType(source, R.id.point_team1, "field 'mScoreL'", TextView.class);
        target.mScoreR = Utils.findRequiredViewAsType(source, R.id.point_team2, "field 'mScoreR'", TextView.class);
        target.mShadow = Utils.findRequiredView(source, R.id.ball_shadow_tennis, "field 'mShadow'");
        // mAnimatedLayout is the court container that CourtMeasureRunnable later measures to size
        // the ball animator.
        target.mAnimatedLayout = Utils.findRequiredView(source, R.id.tennis_court, "field 'mAnimatedLayout'");
    }

    @Override
    public void unbind() {
        TennisAnimationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call hits the check above.
        this.target = null;

        // After unbinding, the target no longer holds references to any bound child view.
        target.mTennisBall = null;
        target.mScoreViewL = null;
        target.mScoreViewR = null;
        target.mAceLabelL = null;
        target.mAceLabelR = null;
        target.mFaultL = null;
        target.mFaultR = null;
        target.mCenter = null;
        target.mPointLabelL = null;
        target.mPointLabelR = null;
        target.mScoreL = null;
        target.mScoreR = null;
        target.mShadow = null;
        target.mAnimatedLayout = null;
    }
}
