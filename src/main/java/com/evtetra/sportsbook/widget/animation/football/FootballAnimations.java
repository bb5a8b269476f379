/*
 * Builds, caches and starts the property animations for football match events. These are a sliding
 * side image with a pulsing caption, a kick with a spinning ball, a pulsing light and a stretching
 * shadow, a card pop-up, and a throw-in flight. Most positions are fractions of the container's
 * width and height, captured once at construction. Each play method takes a cached AnimatorSet for
 * its direction or type, or builds and stores one on first use. It then registers the views it
 * touches in animatedViews and starts the set as currentSet. Cancelling one of these sets calls
 * resetViews, which hides the registered views and empties the list.
 */
package com.evtetra.sportsbook.widget.animation.football;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.evtetra.sportsbook.util.animation.CustomInterpolators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FootballAnimations {

    AnimatorSet ballSet;

    /**
     * Replaced by each createThrowInAnimation call, so it always holds the most recently built
     * throw-in set.
     */
    AnimatorSet throwInSet;
    /**
     * The corner's shadow flight, nested into the corner set; rebuilt with it.
     */
    AnimatorSet shadowSet;
    /**
     * Read by createThrowInAnimation as the ends of the ball's flight; they stay 0 until assigned,
     * so they must be set before that call.
     */
    float throwInStartX;
    float throwInEndX;
    float throwInStartY;
    float throwInEndY;

    /**
     * Cache slots for each direction. A null slot means the set has not been built yet, so the
     * matching play method builds it and stores it here on first use.
     */
    AnimatorSet leftSet;
    AnimatorSet rightSet;
    AnimatorSet leftOffsideSet;
    AnimatorSet rightOffsideSet;
    AnimatorSet cornerLeftSet;
    AnimatorSet cornerRightSet;
    AnimatorSet dashLineLeftSet;
    AnimatorSet dashLineRightSet;
    AnimatorSet shadowLeftSet;
    AnimatorSet shadowRightSet;
    AnimatorSet fadeLeftSet;
    AnimatorSet fadeRightSet;
    AnimatorSet freeKickLeftSet;
    AnimatorSet freeKickRightSet;
    AnimatorSet goalKickLeftSet;
    AnimatorSet goalKickRightSet;
    AnimatorSet penaltyLeftSet;
    AnimatorSet penaltyRightSet;
    AnimatorSet centerLeftSet;
    AnimatorSet centerRightSet;
    AnimatorSet cardLeftSet;
    AnimatorSet cardRightSet;
    AnimatorSet extraLeftSet;
    AnimatorSet extraRightSet;

    /**
     * Fixed at construction from the container's measured size. If the container was not measured
     * first, both are 0 and every derived position collapses to 0.
     */
    final float width;
    final float height;
    /**
     * Used as the side image's Y in playOffsideAnimation and as the end Y of the caption rise in
     * createFadeRiseSet.
     */
    float ballStartY;

    /**
     * Views touched by the animations started since the last reset. A view added twice is reset
     * twice, which has the same effect.
     */
    private List<View> animatedViews = new ArrayList<>();
    private View container;

    /**
     * The container must already be measured; the layout task calls measure just before
     * constructing this.
     */
    FootballAnimations(View container, float ballStartY) {
        this.container = container;
        width = container.getMeasuredWidth();
        height = container.getMeasuredHeight();
        this.ballStartY = ballStartY;
    }

    /**
     * Each set built by the three play methods holds at least one infinitely repeating animator,
     * so it never ends by itself; cancellation is the point where its views get hidden again.
     */
    Animator.AnimatorListener resetOnCancelListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            resetViews();
        }
    };

    /**
     * The set most recently chosen and started by a play method; playBallSafeAnimation and
     * createThrowInAnimation leave it unchanged.
     */
    AnimatorSet currentSet;

    /**
     * Анимация выезда изображения и подписи сбоку поля.
     *
     * @param liner   Выезжающее изображение
     * @param counter Подпись
     * @param leftTo  True, если изображение выезжает слева
     * @param offside True, если событие является офсайдом
     */
    final void playOffsideAnimation(final View liner,
                                    final View counter,
                                    final boolean leftTo,
                                    final boolean offside) {
        // Cleared so that an empty cache slot falls through to the build branch below instead of
        // reusing the previous event's set.
        currentSet = null;
        if (offside) {
            if (leftTo && leftOffsideSet != null) {
                currentSet = leftOffsideSet;
            }
            if (!leftTo && rightOffsideSet != null) {
                currentSet = rightOffsideSet;
            }
        } else {
            if (leftTo && leftSet != null) {
                currentSet = leftSet;
            }
            if (!leftTo && rightSet != null) {
                currentSet = rightSet;
            }
        }
        // Built only on first use for this combination. The liner's Y is set only here, so later
        // replays keep the Y set at that time.
        if (currentSet == null) {
            final int[] loc = new int[2];
            container.getLocationOnScreen(loc);
            liner.setY(ballStartY);
            currentSet = new AnimatorSet();
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(liner, View.ALPHA, 0F, 1F).setDuration(800);
            oa1.setInterpolator(new LinearInterpolator());
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(counter, View.ALPHA, 0F, 1F).setDuration(250);
            oa2.setInterpolator(new LinearInterpolator());
            // After it starts, this makes the caption pulse between full and half opacity, 500 ms
            // each way, and it never stops on its own.
            ObjectAnimator oa4 = ObjectAnimator.ofFloat(counter, View.ALPHA, 1F, 0.5F).setDuration(500);
            oa4.setRepeatCount(ObjectAnimator.INFINITE);
            oa4.setRepeatMode(ObjectAnimator.REVERSE);
            final float xFrom, xTo, cXFrom, cXTo;
            // With width 1000 and a 100 px caption, the left offside case gives a liner X from
            // -500 to 0 and a caption X from 650 to 700. The right non-offside case gives a liner
            // X from 500 to 0 and a caption X from 383 to 350, because 100 / 3 is integer
            // division.
            if (offside) {
                if (leftTo) {
                    xFrom = width * -0.5F;
                    xTo = 0F;
                    cXTo = width * 0.8F - counter.getMeasuredWidth();
                    cXFrom = cXTo - (counter.getMeasuredWidth() / 2);
                } else {
                    xFrom = width * 0.5F;
                    xTo = 0F;
                    cXTo = width * 0.2F;
                    cXFrom = cXTo + (counter.getMeasuredWidth() / 2);
                }
            } else {
                if (leftTo) {
                    xFrom = width * -0.5F;
                    xTo = 0F;
                    cXTo = width * 0.65F - counter.getMeasuredWidth();
                    cXFrom = cXTo - (counter.getMeasuredWidth() / 3);
                } else {
                    xFrom = width * 0.5F;
                    xTo = 0F;
                    cXTo = width * 0.35F;
                    cXFrom = cXTo + (counter.getMeasuredWidth() / 3);
                }
            }
            // The "X" name resolves to View.setX by reflection, so the value is an absolute X
            // inside the parent.
            ObjectAnimator oa3 = ObjectAnimator.ofFloat(counter, "X", cXFrom, cXTo);
            ObjectAnimator lox2 = ObjectAnimator.ofFloat(liner, "X", xFrom, xTo);
            oa3.setDuration(600);
            oa3.setInterpolator(new AccelerateDecelerateInterpolator());
            lox2.setDuration(600);
            lox2.setInterpolator(new AccelerateDecelerateInterpolator());
            // All four start together; then the pulse is chained to start only when the 600 ms
            // caption slide ends, by which time the 250 ms fade-in is done.
            currentSet.playTogether(oa3, lox2, oa1, oa2);
            currentSet.play(oa3).before(oa4);
            currentSet.addListener(resetOnCancelListener);
            if (offside) {
                if (leftTo) {
                    leftOffsideSet = currentSet;
                } else {
                    rightOffsideSet = currentSet;
                }
            } else {
                if (leftTo) {
                    leftSet = currentSet;
                } else {
                    rightSet = currentSet;
                }
            }
        }
        // Views are registered on every call, including cached replays, so a cancel after a replay
        // still hides them.
        addAnimatedViews(liner, counter);
        currentSet.start();
    }

    /**
     * Анимация удара: штрафной, удар от ворот или пенальти.
     *
     * @param ball   Изображение мяча
     * @param light  Изображение подсвечивающего мяч круга
     * @param text   Подпись
     * @param shadow Изображение тени удара
     * @param leftTo True, если удар идёт слева направо
     * @param type   Тип удара
     */
    final void playKickAnimation(final View ball,
                                 final View light,
                                 final View text,
                                 final ImageView shadow,
                                 final boolean leftTo,
                                 final FootballKickType type) {

        // This fresh set is thrown away below if a cached set exists for the direction and type.
        currentSet = new AnimatorSet();
        float bY;
        float shadowAngle;
        float bX;

        // A null type throws NullPointerException at this switch. For example, GOAL_KICK with
        // leftTo, width 1000, height 400 and a 40 px ball gives bY = 260 - 20 = 240 and bX = 120.
        switch (type) {
            case GOAL_KICK:
                bY = height * 0.65F - (ball.getMeasuredHeight() / 2);
                bX = width * (leftTo ? 0.12F : 0.83F);
                shadowAngle = 15;
                break;
            case FREE_KICK:
                bY = height * 0.8F - ball.getMeasuredHeight();
                bX = width * (leftTo ? 0.4F : 0.6F);
                shadowAngle = 25;
                break;
            case PENALTY:
                bY = height / 2F - ball.getMeasuredHeight();
                bX = width * (leftTo ? 0.8F : 0.16F);
                shadowAngle = 0F;
                break;
            default:
                bY = 0F;
                bX = 0F;
                shadowAngle = 0F;
                break;
        }

        // Placement runs on every call, even when a cached set is reused, because the cached
        // animators change only scale, rotation, alpha and the caption's Y.
        ball.setY(bY);
        light.setY(bY - light.getMeasuredHeight() / 6);
        shadow.setY(bY + (ball.getMeasuredHeight() / 3));

        if (leftTo) {
            ball.setX(bX);
            light.setX(bX - (light.getMeasuredWidth() * 0.16F));
            // The shadow sits after the ball in the direction of travel: to its right when leftTo,
            // and one shadow width to its left otherwise.
            shadow.setX(bX + ball.getMeasuredWidth());
        } else {
            ball.setX(bX);
            light.setX(bX - light.getMeasuredWidth() / 6);
            shadow.setX(bX - shadow.getMeasuredWidth());
        }

        final boolean isPenalty = type == FootballKickType.PENALTY;

        // Alpha is restored to 1 because resetViews leaves every registered view at alpha 0.
        ball.setAlpha(1f);
        light.setAlpha(1f);
        shadow.setAlpha(1f);
        // The pivot is on the shadow's edge next to the ball, so the scaleX animation stretches it
        // away from the ball. The tilt is 15 degrees for goal kicks, 25 for free kicks and 0 for
        // penalties.
        shadow.setPivotX(leftTo ? 0 : shadow.getMeasuredWidth());
        shadow.setRotationX(leftTo ? shadowAngle : -shadowAngle);
        shadow.setRotationY(-shadowAngle);

        // A cached set keeps animating the views it was first built with; on reuse, the arguments
        // here only feed the placement above and the reset registration.
        if (leftTo && type == FootballKickType.FREE_KICK && freeKickLeftSet != null) {
            currentSet = freeKickLeftSet;
        } else if (!leftTo && type == FootballKickType.FREE_KICK && freeKickRightSet != null) {
            currentSet = freeKickRightSet;
        } else if (leftTo && type == FootballKickType.GOAL_KICK && goalKickLeftSet != null) {
            currentSet = goalKickLeftSet;
        } else if (!leftTo && type == FootballKickType.GOAL_KICK && goalKickRightSet != null) {
            currentSet = goalKickRightSet;
        } else if (leftTo && type == FootballKickType.PENALTY && penaltyLeftSet != null) {
            currentSet = penaltyLeftSet;
        } else if (!leftTo && type == FootballKickType.PENALTY && penaltyRightSet != null) {
            currentSet = penaltyRightSet;
        } else {
            // The light pulses from scale 1 to 1.5 and back, 1 s each way, forever.
            ObjectAnimator x = ObjectAnimator.ofFloat(light, View.SCALE_X, 1F, 1.5F).setDuration(1000);
            ObjectAnimator y = ObjectAnimator.ofFloat(light, View.SCALE_Y, 1F, 1.5F).setDuration(1000);
            x.setInterpolator(new LinearInterpolator());
            y.setInterpolator(new LinearInterpolator());
            x.setRepeatCount(ObjectAnimator.INFINITE);
            y.setRepeatCount(ObjectAnimator.INFINITE);
            x.setRepeatMode(ObjectAnimator.REVERSE);
            y.setRepeatMode(ObjectAnimator.REVERSE);
            // The ball makes one full turn every 750 ms: clockwise when leftTo, anticlockwise
            // otherwise.
            ObjectAnimator rotation = ObjectAnimator.ofFloat(ball, View.ROTATION, 0F, leftTo ? 360 : -360).setDuration(750);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.setRepeatCount(ObjectAnimator.INFINITE);
            // The shadow grows from 0 to 0.7 for penalties and to 1 otherwise over 2 s, then
            // restarts from 0, since the default repeat mode is restart.
            ObjectAnimator shadowScale = ObjectAnimator.ofFloat(shadow, View.SCALE_X, 0F, isPenalty ? 0.7F : 1F).setDuration(2000);
            shadowScale.setInterpolator(CustomInterpolators.DASHLINE_SCALE_INTERPOLATOR);
            shadowScale.setRepeatCount(ObjectAnimator.INFINITE);
            AnimatorSet textSet = createFadeRiseSet(text);
            currentSet.playTogether(x, y, rotation, shadowScale, textSet);
            currentSet.addListener(resetOnCancelListener);
            // Each of the three kick types stores into its own pair of slots; no default case is
            // needed.
            switch (type) {
                case FREE_KICK:
                    if (leftTo) {
                        freeKickLeftSet = currentSet;
                    } else {
                        freeKickRightSet = currentSet;
                    }
                    break;
                case GOAL_KICK:
                    if (leftTo) {
                        goalKickLeftSet = currentSet;
                    } else {
                        goalKickRightSet = currentSet;
                    }
                    break;
                case PENALTY:
                    if (leftTo) {
                        penaltyLeftSet = currentSet;
                    } else {
                        penaltyRightSet = currentSet;
                    }
                    break;
            }
        }
        addAnimatedViews(ball, light, text, shadow);
        currentSet.start();
    }

    final void playCardAnimation(final View ball, final View text, final boolean yellow) {
        currentSet = new AnimatorSet();
        // The slots follow the card colour, not a side: a yellow card uses cardLeftSet and any
        // other card uses cardRightSet.
        if (yellow && cardLeftSet != null) {
            currentSet = cardLeftSet;
        } else if (!yellow && cardRightSet != null) {
            currentSet = cardRightSet;
        } else {
            // With one value, the animator goes from the view's alpha at start time to 1, so it
            // begins from whatever the last reset or event left.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(ball, View.ALPHA, 1F).setDuration(3000);
            alpha.setInterpolator(CustomInterpolators.FADE_IN_OUT_100_MS_INTERPOLATOR);
            alpha.setRepeatCount(ObjectAnimator.INFINITE);

            // The card's scale grows from 0 to 1 on both axes every 3 s. The two axes use separate
            // interpolators, so the width and height can change at different rates.
            ObjectAnimator x = ObjectAnimator.ofFloat(ball, View.SCALE_X, 0F, 1F).setDuration(3000);
            ObjectAnimator y = ObjectAnimator.ofFloat(ball, View.SCALE_Y, 0F, 1F).setDuration(3000);
            x.setInterpolator(CustomInterpolators.SOCCER_SHOW_CARD_X_INTERPOLATOR);
            y.setInterpolator(CustomInterpolators.SOCCER_SHOW_CARD_Y_INTERPOLATOR);
            x.setRepeatCount(ObjectAnimator.INFINITE);
            y.setRepeatCount(ObjectAnimator.INFINITE);
            AnimatorSet textSet = createFadeRiseSet(text);
            currentSet.playTogether(alpha, x, y, textSet);
            currentSet.addListener(resetOnCancelListener);
            if (yellow) {
                cardLeftSet = currentSet;
            } else {
                cardRightSet = currentSet;
            }
        }
        addAnimatedViews(ball, text);
        currentSet.start();
    }

    /**
     * Fades the text to full opacity from its current alpha in 250 ms, and moves its Y from 0, the
     * parent's top, down to ballStartY in 750 ms. It does not repeat, so it plays once each time
     * the set that holds it starts.
     */
    final AnimatorSet createFadeRiseSet(View text) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(text, View.ALPHA, 1F).setDuration(250);
        ObjectAnimator rise = ObjectAnimator.ofFloat(text, "Y", 0F, ballStartY);
        rise.setDuration(750);
        rise.setInterpolator(CustomInterpolators.CENTER_ANIM_INTERPOLATOR);
        set.playTogether(fadeIn, rise);
        return set;
    }

    /**
     * Unlike the play methods, this attaches no reset listener and registers no views; the caller
     * must start the returned set and handle cleanup. With width 1000, height 400, start (50,
     * 100), end (400, 150) and leftTo, the ball goes from X 80 to 400 and from Y 220 to 158.
     */
    final AnimatorSet createThrowInAnimation(View ball, boolean leftTo, Interpolator xAxis, Interpolator yAxis) {
        throwInSet = new AnimatorSet();
        ObjectAnimator lox = ObjectAnimator.ofFloat(ball, "X",
                leftTo ? throwInStartX + width * 0.03F : throwInStartX - width * 0.03F, throwInEndX);
        lox.setDuration(1500);
        ObjectAnimator loy = ObjectAnimator.ofFloat(ball, "Y",
                throwInStartY + height * 0.30F, throwInEndY + height * 0.02F);
        loy.setDuration(1500);
        lox.setInterpolator(xAxis);
        loy.setInterpolator(yAxis);
        // The ball's alpha follows the throw-in shadow interpolator over the same 1500 ms, so it
        // stays in step with the repeating flight.
        ObjectAnimator lowAlpha = ObjectAnimator.ofFloat(ball, View.ALPHA, 0F, 1F).setDuration(1500);
        lowAlpha.setInterpolator(CustomInterpolators.SOCCER_THROW_IN_SHADOW_INTERPOLATOR);
        lox.setRepeatCount(ObjectAnimator.INFINITE);
        loy.setRepeatCount(ObjectAnimator.INFINITE);
        lowAlpha.setRepeatCount(ObjectAnimator.INFINITE);
        throwInSet.playTogether(lox, loy, lowAlpha);
        return throwInSet;
    }

    /**
     * Registers the label and its companion view of the current set (ball possession, or a
     * substitution) so the next event's reset hides them again; the caller starts the set.
     */
    final void playBallSafeAnimation(View label, View companion) {
        addAnimatedViews(label, companion);
    }

    /**
     * Appends the views in order and keeps duplicates.
     */
    final void addAnimatedViews(View... views) {
        Collections.addAll(animatedViews, views);
    }

    /**
     * Restores only scale and alpha. Position, rotation and pivot set by the play methods stay as
     * they were until the next play call sets them again.
     */
    final void resetViews() {
        for (View v : animatedViews) {
            v.setScaleX(1);
            v.setScaleY(1);
            v.setAlpha(0F);
        }
        // The list is emptied so that the views from this event are not hidden again by a later
        // reset.
        animatedViews.clear();
    }
}
