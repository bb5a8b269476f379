/*
 * Builds and plays property animations for the tennis ball widget, sized from the container's
 * measured width and height, which are read once at construction. Blink sets are built on first
 * use for each side and cached for reuse. Flight sets are rebuilt on every call and stored per
 * side. Views passed to trackViews collect in a list until resetViews restores their scale to 1,
 * sets their alpha to zero and empties the list. cancelListener triggers that reset when a set it
 * is attached to is cancelled.
 */
package com.evtetra.sportsbook.widget.animation.tennis;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.evtetra.sportsbook.util.animation.CustomInterpolators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class TennisBallAnimator {

    AnimatorSet currentSet;
    AnimatorSet resetSet;
    AnimatorSet blinkInSet;
    AnimatorSet blinkOutSet;
    AnimatorSet flightRightSet;
    AnimatorSet flightLeftSet;
    AnimatorSet serveSet;
    AnimatorSet returnSet;
    AnimatorSet fadeSet;
    AnimatorSet scoreSet;
    AnimatorSet bounceSet;
    AnimatorSet lobSet;

    /**
     * These are flight endpoints in pixels. Callers set them before createFlight, which offsets
     * them by fractions of the view size.
     */
    float startX, endX, startY, endY;
    final float viewWidth, viewHeight;

    private List<View> trackedViews = new ArrayList<>();

    TennisBallAnimator(View container) {
        viewWidth = container.getMeasuredWidth();
        viewHeight = container.getMeasuredHeight();
    }

    final void blink(View view, boolean left) {
        // This fresh set is thrown away when a cached blink set already exists for the side.
        currentSet = new AnimatorSet();
        if (left && blinkInSet != null) {
            currentSet = blinkInSet;
        } else if (!left && blinkOutSet != null) {
            currentSet = blinkOutSet;
        } else {
            // Alpha runs from 0.3 to 1 over 150 ms. Four reverse repeats make five passes lasting
            // 750 ms, and the last pass ends at full alpha.
            ObjectAnimator blink = ObjectAnimator.ofFloat(view, View.ALPHA, 0.3f, 1.0f)
                    .setDuration(150);
            blink.setRepeatCount(4);
            blink.setRepeatMode(ValueAnimator.REVERSE);
            currentSet.play(blink);
            currentSet.addListener(cancelListener);
            if (left) {
                blinkInSet = currentSet;
            } else {
                blinkOutSet = currentSet;
            }
        }
        // The view is tracked on every call, including replays of a cached set, so a cancel resets
        // it.
        trackViews(view);
        currentSet.start();
    }

    final AnimatorSet createFlight(View view, boolean left) {
        AnimatorSet result = new AnimatorSet();
        // Start X shifts by 3% of the width: to the right of startX for left, to the left
        // otherwise. With width 1000 and startX 200, this gives 230 or 170.
        float startX = left ? this.startX + viewWidth * .03f : this.startX - viewWidth * .03f;
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "X", startX, endX)
                .setDuration(1500);
        // Y runs from startY plus 30% of the height to endY plus 2%. With height 500, that adds
        // 150 and 10.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "Y", startY + viewHeight * .3f, endY + viewHeight * .02f)
                .setDuration(1500);
        translationX.setInterpolator(new AccelerateDecelerateInterpolator());
        translationY.setInterpolator(CustomInterpolators.TENNIS_BALL_IN_PLAY_INTERPOLATOR);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1)
                .setDuration(1500);
        alpha.setInterpolator(CustomInterpolators.TENNIS_BALL_IN_PLAY_SHADOW_INTERPOLATOR);
        translationX.setRepeatCount(ValueAnimator.INFINITE);
        translationY.setRepeatCount(ValueAnimator.INFINITE);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        result.playTogether(translationX, translationY, alpha);
        if (left) {
            // A left flight is stored in flightRightSet, and a right flight in flightLeftSet.
            flightRightSet = result;
        } else {
            flightLeftSet = result;
        }
        result = left ? flightRightSet : flightLeftSet;

        return result;
    }

    Animator.AnimatorListener cancelListener = new AnimatorListenerAdapter() {
        @Override
        public final void onAnimationCancel(final Animator animation) {
            super.onAnimationCancel(animation);
            resetViews();
        }
    };

    final void trackViews(View... views) {
        Collections.addAll(trackedViews, views);
    }

    final void resetViews() {
        for (final View trackedView : trackedViews) {
            trackedView.setScaleX(1);
            trackedView.setScaleY(1);
            trackedView.setAlpha(0f);
        }
        trackedViews.clear();
    }
}
