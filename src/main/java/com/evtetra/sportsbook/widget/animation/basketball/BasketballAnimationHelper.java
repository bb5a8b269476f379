/*
 * Builds, caches and starts the property animations for the basketball widget, in arena
 * coordinates read once at construction. Each set*Anim method builds an AnimatorSet for one event
 * and side only on its first call and keeps it in a per-side field, so later calls replay the same
 * set with the views and positions captured at that first build. Every call records the views it
 * drives in animatedViews and starts the set as currentSet. The caller cancels currentSet and
 * calls resetViews before the next event, and clearAnimSets drops the cache so sets are rebuilt
 * from current sizes.
 */
package com.evtetra.sportsbook.widget.animation.basketball;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.evtetra.sportsbook.util.animation.CustomInterpolators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class BasketballAnimationHelper {

    /**
     * Views touched since the last reset. addViews only appends, and resetViews hides and empties
     * the whole list.
     */
    private List<View> animatedViews = new ArrayList<>();

    /**
     * The set started last. BasketballAnimationView reads it to cancel a running animation before
     * starting another.
     */
    AnimatorSet currentSet;
    /**
     * Cached sets, one per event and side. Each is null until its first build and again after
     * clearAnimSets.
     */
    AnimatorSet attackHomeSet;
    AnimatorSet attackAwaySet;
    AnimatorSet foulHomeSet;
    AnimatorSet foulAwaySet;
    AnimatorSet pointHomeSet;
    AnimatorSet pointAwaySet;
    AnimatorSet freeThrowHomeSet;
    AnimatorSet freeThrowAwaySet;
    AnimatorSet messageSet;

    /**
     * Measured once in the constructor and never updated. Cached sets keep positions derived from
     * these values.
     */
    final float arenaWidth;
    final float arenaHeight;

    /**
     * Shared by every built set: cancelling any of them hides all recorded views through
     * resetViews.
     */
    Animator.AnimatorListener cancelListener = new AnimatorListenerAdapter() {
        @Override
        public final void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            resetViews();
        }
    };

    /**
     * getMeasuredWidth and getMeasuredHeight are 0 until the arena has been measured, which is why
     * LayoutMeasureTask calls measure before this constructor.
     */
    BasketballAnimationHelper(View arena) {
        arenaWidth = arena.getMeasuredWidth();
        arenaHeight = arena.getMeasuredHeight();
    }

    /**
     * With arenaWidth 1000 and attackView 100 wide, home gets center -500, finalPos
     * 0.7*1000-100=600 and startPos 300, so the view slides right from 300 to 600. Away gets
     * center 500, finalPos 300 and startPos 150+300=450, so it slides left from 450 to 300. The
     * label slides from the center offset to X 0.
     */
    final void setAttackAnim(boolean isMainTeam, TextView label, View attackView) {
        currentSet = new AnimatorSet();
        float center = 0f;
        float finalPos = 0f;
        float startPos = 0f;

        if (isMainTeam) {
            center = -arenaWidth / 2;
            finalPos = getFinalPos(attackView, arenaWidth);
            startPos = getStartPos(finalPos);
        } else {
            center = arenaWidth / 2;
            finalPos = getRootAwayPos(arenaWidth);
            startPos = getStartPos(finalPos) + finalPos;
        }

        // When a cached set exists, the positions computed above are ignored and the set replays
        // its first-build values.
        if (isMainTeam && attackHomeSet != null) {
            currentSet = attackHomeSet;
        } else if (!isMainTeam && attackAwaySet != null) {
            currentSet = attackAwaySet;
        } else {

            ObjectAnimator textAlpha = ObjectAnimator.ofFloat(label, View.ALPHA, 0f, 1f).setDuration(800);
            textAlpha.setInterpolator(new LinearInterpolator());

            ObjectAnimator rootAlpha = ObjectAnimator.ofFloat(attackView, View.ALPHA, 0f, 1f).setDuration(250);
            rootAlpha.setInterpolator(new LinearInterpolator());

            // Repeats forever in REVERSE mode, pulsing between 1 and 0.5, so this set never ends
            // by itself and stays running until it is cancelled.
            ObjectAnimator rootAlphaRepeat = ObjectAnimator.ofFloat(attackView, View.ALPHA, 1f, 0.5f).setDuration(500);
            rootAlphaRepeat.setRepeatCount(ValueAnimator.INFINITE);
            rootAlphaRepeat.setRepeatMode(ValueAnimator.REVERSE);

            ObjectAnimator rootMove = ObjectAnimator.ofFloat(attackView, "X", startPos, finalPos);
            ObjectAnimator textMove = ObjectAnimator.ofFloat(label, "X", center, 0f);

            rootMove.setDuration(600);
            textMove.setDuration(600);
            rootMove.setInterpolator(new AccelerateDecelerateInterpolator());
            textMove.setInterpolator(new AccelerateDecelerateInterpolator());

            currentSet.playTogether(rootMove, textMove, textAlpha, rootAlpha);
            // The pulse is chained to start only after the 600 ms slide ends, not alongside the
            // other animators.
            currentSet.play(rootMove).before(rootAlphaRepeat);

            currentSet.addListener(cancelListener);

            if (isMainTeam) {
                attackHomeSet = currentSet;
            } else {
                attackAwaySet = currentSet;
            }
        }

        // Called on every invocation, cached or not, so resetViews also hides these views after a
        // replay.
        addViews(label, attackView);

        currentSet.start();
    }

    private float getFinalPos(View attackView, float arenaWidth) {
        // Puts the view's right edge at 70% of the arena width.
        return 0.7f * arenaWidth - attackView.getWidth();
    }


    private float getRootAwayPos(float arenaWidth) {
        return 0.3f * arenaWidth;
    }

    private float getStartPos(float finalPos) {
        return 0.5f * finalPos;
    }

    /**
     * The ball and dashline placement below runs on every call, outside the cache branch. With
     * arenaWidth 1000 and a ball 80 wide, X is (1000-80)/2=460, and the ball's top sits 0.6 of its
     * own height above the dashline's top. The pivot makes the dashline grow from its left edge
     * for home and from its right edge for away.
     */
    final void setFreeThrowAnim(View ball, View dashline, View text, View backboard, boolean isMainTeam) {

        currentSet = new AnimatorSet();

        ball.setY(dashline.getY() - ball.getHeight() * 0.6f);
        ball.setX((arenaWidth - ball.getWidth()) / 2f);
        ball.setAlpha(1f);
        dashline.setAlpha(1f);
        dashline.setPivotX(isMainTeam ? 0f : dashline.getWidth());

        if (isMainTeam && freeThrowHomeSet != null) {
            currentSet = freeThrowHomeSet;
        } else if (!isMainTeam && freeThrowAwaySet != null) {
            currentSet = freeThrowAwaySet;
        } else {
            // With a single value, the alpha animates from the backboard's current alpha to 1.
            ObjectAnimator backboardAlpha = ObjectAnimator.ofFloat(backboard, View.ALPHA, 1f).setDuration(125);

            // Spins clockwise for home and counter-clockwise for away, repeating forever with the
            // 2 s dashline scale, so this set only stops when cancelled.
            ObjectAnimator spin = ObjectAnimator.ofFloat(ball, View.ROTATION, 0F, isMainTeam ? 360F : -360F).setDuration(750);
            spin.setInterpolator(new LinearInterpolator());
            spin.setRepeatCount(ValueAnimator.INFINITE);

            ObjectAnimator dashlineScale = ObjectAnimator.ofFloat(dashline, View.SCALE_X, 0f, 1f).setDuration(2000);
            dashlineScale.setInterpolator(CustomInterpolators.DASHLINE_SCALE_INTERPOLATOR);
            dashlineScale.setRepeatCount(ValueAnimator.INFINITE);

            currentSet.playTogether(backboardAlpha, spin, dashlineScale, buildTextAnimation(text));
            currentSet.addListener(cancelListener);

            if (isMainTeam) {
                freeThrowHomeSet = currentSet;
            } else {
                freeThrowAwaySet = currentSet;
            }
        }

        addViews(ball, dashline, text, backboard);

        currentSet.start();
    }

    /**
     * Used for one-, two- and three-point events alike. With arenaWidth 1000, home moves the ball
     * from X 600 to 820 and away from X 400 to 130, while Y goes from 35% to 50% of the arena
     * height. All four animators run for 1000 ms together.
     */
    final void setOnePointAnim(View ball, View hoop, View text, boolean isMainTeam) {
        currentSet = new AnimatorSet();

        float startX = isMainTeam ? arenaWidth * 0.6f : arenaWidth * 0.4f;
        float endX = isMainTeam ? arenaWidth * 0.82f : arenaWidth * 0.13f;

        float startY = arenaHeight * 0.35f;
        float endY = arenaHeight * 0.5f;

        ball.setAlpha(1f);
        hoop.setAlpha(1f);

        if (isMainTeam && pointHomeSet != null) {
            currentSet = pointHomeSet;
        } else if (!isMainTeam && pointAwaySet != null) {
            currentSet = pointAwaySet;
        } else {
            ObjectAnimator ballAlpha = ObjectAnimator.ofFloat(ball, View.ALPHA, 0f, 1f).setDuration(1000);
            ballAlpha.setInterpolator(CustomInterpolators.FADE_IN_OUT_100_MS_INTERPOLATOR);

            ObjectAnimator spin = ObjectAnimator.ofFloat(ball, View.ROTATION, 0F, isMainTeam ? 540F : -540F).setDuration(1000);
            spin.setInterpolator(new AccelerateDecelerateInterpolator());

            // Horizontal
            ObjectAnimator horMoveTo = ObjectAnimator.ofFloat(ball, "X", startX, endX).setDuration(1000);
            // Vertical
            ObjectAnimator vertMoveTo = ObjectAnimator.ofFloat(ball, "Y", startY, endY).setDuration(1000);

            horMoveTo.setInterpolator(new AccelerateDecelerateInterpolator());
            vertMoveTo.setInterpolator(CustomInterpolators.BASKETBALL_POINT_INTERPOLATOR);

            AnimatorSet textAnim = buildTextAnimation(text);
            // The text is chained after the horizontal move, so it starts at 1000+400=1400 ms.
            textAnim.setStartDelay(400);

            currentSet.playTogether(ballAlpha, spin, horMoveTo, vertMoveTo);
            currentSet.play(textAnim).after(horMoveTo);
            currentSet.addListener(cancelListener);

            if (isMainTeam) {
                pointHomeSet = currentSet;
            } else {
                pointAwaySet = currentSet;
            }
        }

        addViews(ball, hoop, text);

        currentSet.start();
    }

    /**
     * Builds a fresh set on each call. The text drops from Y 0 to arenaHeight/2 minus its own
     * height, for example 400/2-40=160, and it uses the text height at build time, so cached
     * parents keep that value.
     */
    private AnimatorSet buildTextAnimation(View text) {
        AnimatorSet textAnim = new AnimatorSet();
        float centerPoint = arenaHeight / 2 - text.getHeight();

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(text, View.ALPHA, 1f).setDuration(250);
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(text, "Y", 0f, centerPoint);
        moveUp.setDuration(750);
        moveUp.setInterpolator(CustomInterpolators.CENTER_ANIM_INTERPOLATOR);

        textAnim.playTogether(alphaAnim, moveUp);

        return textAnim;
    }

    /**
     * root is the foul text, which bounces down from Y 0 to the middle of the arena over 1500 ms.
     * rootLayout is the gradient, which pulses between 1 and 0.5 forever, so the set runs until
     * cancelled.
     */
    final void setFoulAnim(boolean isMainTeam, View root, View rootLayout) {
        currentSet = new AnimatorSet();

        if (isMainTeam && foulHomeSet != null) {
            currentSet = foulHomeSet;
        } else if (!isMainTeam && foulAwaySet != null) {
            currentSet = foulAwaySet;
        } else {
            ObjectAnimator textAlpha = ObjectAnimator.ofFloat(root, View.ALPHA, 0f, 1f).setDuration(250);
            textAlpha.setInterpolator(new LinearInterpolator());

            ObjectAnimator rootAlpha = ObjectAnimator.ofFloat(rootLayout, View.ALPHA, 1f, 0.5f).setDuration(500);
            rootAlpha.setRepeatMode(ValueAnimator.REVERSE);
            rootAlpha.setRepeatCount(ValueAnimator.INFINITE);

            ObjectAnimator move = ObjectAnimator.ofFloat(root, "Y", 0, arenaHeight / 2 - root.getHeight());
            move.setDuration(1500);
            move.setInterpolator(new BounceInterpolator());

            currentSet.playTogether(move, textAlpha, rootAlpha);
            currentSet.addListener(cancelListener);

            if (isMainTeam) {
                foulHomeSet = currentSet;
            } else {
                foulAwaySet = currentSet;
            }
        }

        addViews(root, rootLayout);

        currentSet.start();
    }

    /**
     * One cache shared by both sides and every message event: only the text differs between calls.
     * The message fades in over 250 ms while bouncing from 0.3 to full scale over 750 ms.
     */
    final void setMessageAnim(TextView message) {
        currentSet = new AnimatorSet();
        if (messageSet != null) {
            currentSet = messageSet;
        } else {

            ObjectAnimator alpha = ObjectAnimator.ofFloat(message, View.ALPHA, 1f).setDuration(250);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(message, View.SCALE_X, 0.3f, 1f).setDuration(750);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(message, View.SCALE_Y, 0.3f, 1f).setDuration(750);

            scaleX.setInterpolator(new BounceInterpolator());
            scaleY.setInterpolator(new BounceInterpolator());

            currentSet.playTogether(alpha, scaleX, scaleY);
            currentSet.addListener(cancelListener);

            messageSet = currentSet;
        }

        addViews(message);

        currentSet.start();
    }

    final void addViews(View... views) {
        // The same view can be added more than once across calls, which only makes resetViews
        // touch it repeatedly.
        Collections.addAll(animatedViews, views);
    }

    /**
     * Restores scale and hides each view, but leaves position and rotation as the animations left
     * them. This is why setLastEvent puts the center text back itself and why setFreeThrowAnim
     * repositions the ball.
     */
    final void resetViews() {
        for (View v : animatedViews) {
            v.setScaleX(1f);
            v.setScaleY(1f);
            v.setAlpha(0f);
        }
        animatedViews.clear();
    }

    /**
     * Only drops references; it does not cancel currentSet. The next call for each event rebuilds
     * its set with the current view sizes.
     */
    final void clearAnimSets() {
        attackHomeSet = null;
        attackAwaySet = null;
        foulHomeSet = null;
        foulAwaySet = null;
        pointHomeSet = null;
        pointAwaySet = null;
        freeThrowHomeSet = null;
        freeThrowAwaySet = null;
        messageSet = null;
    }

}
