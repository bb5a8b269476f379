/*
 * Binds the football animation view's child views to its fields by resource id, and clears them
 * again under ButterKnife's Unbinder contract. The constructor looks up each id under a source
 * view and stores the result in the matching target field. If an id is missing, or a view has the
 * wrong class, the lookup throws at once. unbind nulls the same fields so the target stops holding
 * its child views. Binding must happen before the target's fields are read, for example
 * mAnimatedLayout and mCenterText by the layout task, and unbind may be called only once.
 */
package com.evtetra.sportsbook.widget.animation.football;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class FootballAnimationView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private FootballAnimationView target;

    /**
     * Uses the target itself as the root to search, so every id must be inside the target's own
     * view hierarchy.
     */
    public FootballAnimationView_ViewBinding(FootballAnimationView target) {
        this(target, target);
    }

    /**
     * The quoted string only names the field in the exception thrown when an id is missing, so it
     * must match the field it describes.
     */
    public FootballAnimationView_ViewBinding(FootballAnimationView target, View source) {
        this.target = target;

        // Plain findRequiredView returns a View, used for fields declared as View; no cast is
        // checked.
        target.mBall = Utils.findRequiredView(source, R.id.football_ball, "field 'mBall'");
        // findRequiredViewAsType also casts to the given class and throws, naming the field, if
        // the found view is of another type.
        target.mAttackToRight = Utils.findRequiredViewAsType(source, R.id.football_attack_to_right, "field 'mAttackToRight'", ImageView.class);
        target.mAttackToLeft = Utils.findRequiredViewAsType(source, R.id.football_attack_to_left, "field 'mAttackToLeft'", ImageView.class);
        target.mAttackDangerousToRight = Utils.findRequiredViewAsType(source, R.id.football_attack_dangerous_to_right, "field 'mAttackDangerousToRight'", ImageView.class);
        target.mAttackDangerousToLeft = Utils.findRequiredViewAsType(source, R.id.football_attack_dangerous_to_left, "field 'mAttackDangerousToLeft'", ImageView.class);
        target.mCircleOverBall = Utils.findRequiredView(source, R.id.circle_over_ball, "field 'mCircleOverBall'");
        target.mBallSafeGradLeft = Utils.findRequiredView(source, R.id.football_ball_safe_L_gradient_view, "field 'mBallSafeGradLeft'");
        target.mBallSafeGradRight = Utils.findRequiredView(source, R.id.football_ball_safe_R_gradient_view, "field 'mBallSafeGradRight'");
        target.mCenterText = Utils.findRequiredViewAsType(source, R.id.football_center_text, "field 'mCenterText'", TextView.class);
        target.mBallSafeLeft = Utils.findRequiredViewAsType(source, R.id.football_ball_safe_l, "field 'mBallSafeLeft'", TextView.class);
        target.mBallSafeRight = Utils.findRequiredViewAsType(source, R.id.football_ball_safe_r, "field 'mBallSafeRight'", TextView.class);
        target.mGoalScoredTeamName = Utils.findRequiredViewAsType(source, R.id.football_goal_team_name, "field 'mGoalScoredTeamName'", TextView.class);
        target.mOffsideLeftHalf = Utils.findRequiredView(source, R.id.football_offside_left_half, "field 'mOffsideLeftHalf'");
        target.mOffsideRightHalf = Utils.findRequiredView(source, R.id.football_offside_right_half, "field 'mOffsideRightHalf'");
        target.mCardLeft = Utils.findRequiredViewAsType(source, R.id.football_card_left, "field 'mCardLeft'", ImageView.class);
        target.mCardRight = Utils.findRequiredViewAsType(source, R.id.football_card_right, "field 'mCardRight'", ImageView.class);
        target.mDashLineToLeft = Utils.findRequiredViewAsType(source, R.id.football_dashline_to_left, "field 'mDashLineToLeft'", ImageView.class);
        target.mDashLineToRight = Utils.findRequiredViewAsType(source, R.id.football_dashline_to_right, "field 'mDashLineToRight'", ImageView.class);
        target.mDashLinePenaltyToLeft = Utils.findRequiredViewAsType(source, R.id.football_penalty_dashline_to_left, "field 'mDashLinePenaltyToLeft'", ImageView.class);
        target.mDashLinePenaltyToRight = Utils.findRequiredViewAsType(source, R.id.football_penalty_dashline_to_right, "field 'mDashLinePenaltyToRight'", ImageView.class);
        target.mSubstitutionLeftIcon = Utils.findRequiredView(source, R.id.football_substitution_icon_left, "field 'mSubstitutionLeftIcon'");
        target.mSubstitutionRightIcon = Utils.findRequiredView(source, R.id.football_substitution_icon_right, "field 'mSubstitutionRightIcon'");
        target.mBallShadow = Utils.findRequiredViewAsType(source, R.id.football_ball_shadow, "field 'mBallShadow'", ImageView.class);
        // This is the container that the layout task measures and passes to FootballAnimations as
        // the source of its width and height.
        target.mAnimatedLayout = Utils.findRequiredView(source, R.id.football_arena, "field 'mAnimatedLayout'");
    }

    @Override
    public void unbind() {
        FootballAnimationView target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the check above.
        this.target = null;

        // Nulls the same 24 fields bound in the constructor, in the same order; a field added
        // there must also be cleared here.
        target.mBall = null;
        target.mAttackToRight = null;
        target.mAttackToLeft = null;
        target.mAttackDangerousToRight = null;
        target.mAttackDangerousToLeft = null;
        target.mCircleOverBall = null;
        target.mBallSafeGradLeft = null;
        target.mBallSafeGradRight = null;
        target.mCenterText = null;
        target.mBallSafeLeft = null;
        target.mBallSafeRight = null;
        target.mGoalScoredTeamName = null;
        target.mOffsideLeftHalf = null;
        target.mOffsideRightHalf = null;
        target.mCardLeft = null;
        target.mCardRight = null;
        target.mDashLineToLeft = null;
        target.mDashLineToRight = null;
        target.mDashLinePenaltyToLeft = null;
        target.mDashLinePenaltyToRight = null;
        target.mSubstitutionLeftIcon = null;
        target.mSubstitutionRightIcon = null;
        target.mBallShadow = null;
        target.mAnimatedLayout = null;
    }
}
