/*
 * Cancel-time listener that snaps two views to one fixed Y position and then has the shared
 * TennisBallAnimator reset every view it tracks.
 */
package com.evtetra.sportsbook.widget.animation.tennis;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class BallResetListener extends AnimatorListenerAdapter {

    final TennisBallAnimator animator;
    final View view, otherView;
    final float targetY;

    BallResetListener(final TennisBallAnimator animator, final View view, final float targetY,
                      final View otherView) {
        this.animator = animator;
        this.view = view;
        this.targetY = targetY;
        this.otherView = otherView;
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
        super.onAnimationCancel(animation);

        // Both views get the same targetY, so a cancelled move leaves them level before the
        // tracked views are rescaled and hidden.
        view.setY(targetY);
        otherView.setY(targetY);
        animator.resetViews();
    }
}
