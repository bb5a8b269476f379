/*
 * Shows the latest football match event as an animation on a pitch layout. The layout is inflated
 * into this FrameLayout, and ButterKnife binds its child views. setLastEvent is the only entry
 * point: it cancels whatever set is running, resets the views through the shared
 * FootballAnimations object, then builds or reuses an AnimatorSet for the given AnimationEventType
 * and side. Some events build their animators here, and others hand the chosen views to
 * FootballAnimations helpers. The FootballAnimations object holds the pitch size, the current set
 * and one cached set per event and side; events are ignored while it is null. clearAnimSets drops
 * the caches so the next events rebuild them from current values.
 */
package com.evtetra.sportsbook.widget.animation.football;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.animation.CustomInterpolators;
import com.evtetra.sportsbook.widget.animation.AnimationEventType;

public class FootballAnimationView extends FrameLayout {

    /**
     * Passed with mBall to every kick animation (free kick, goal kick, penalty).
     */
    @BindView(R.id.circle_over_ball)
    View mCircleOverBall;

    /**
     * Used here only as the view that init posts the layout task to.
     */
    @BindView(R.id.football_arena)
    View mAnimatedLayout;

    @BindView(R.id.football_ball)
    View mBall;

    /**
     * Follows the ball in the Corner, Goal, Offside and ThrowIn animations, with offsets and
     * interpolators of its own.
     */
    @BindView(R.id.football_ball_shadow)
    ImageView mBallShadow;

    /**
     * Attack and DangerousAttack both pick the arrow with the opposite name to the side: isLeft
     * takes the ToRight view.
     */
    @BindView(R.id.football_attack_dangerous_to_left)
    ImageView mAttackDangerousToLeft;

    @BindView(R.id.football_attack_dangerous_to_right)
    ImageView mAttackDangerousToRight;

    /**
     * One card view per side; YellowCard and RedCard swap its drawable before animating it.
     */
    @BindView(R.id.football_card_left)
    ImageView mCardLeft;

    @BindView(R.id.football_card_right)
    ImageView mCardRight;

    @BindView(R.id.football_attack_to_left)
    ImageView mAttackToLeft;

    @BindView(R.id.football_attack_to_right)
    ImageView mAttackToRight;

    /**
     * FreeKick and GoalKick share these dash lines, while Penalty uses the penalty pair below;
     * isLeft takes the ToRight line.
     */
    @BindView(R.id.football_dashline_to_left)
    ImageView mDashLineToLeft;

    @BindView(R.id.football_dashline_to_right)
    ImageView mDashLineToRight;

    @BindView(R.id.football_penalty_dashline_to_left)
    ImageView mDashLinePenaltyToLeft;

    @BindView(R.id.football_penalty_dashline_to_right)
    ImageView mDashLinePenaltyToRight;

    /**
     * The BallSafe caption for each side, paired with the gradient view behind it that flickers
     * while the caption bounces in.
     */
    @BindView(R.id.football_ball_safe_l)
    TextView mBallSafeLeft;

    @BindView(R.id.football_ball_safe_r)
    TextView mBallSafeRight;

    @BindView(R.id.football_ball_safe_L_gradient_view)
    View mBallSafeGradLeft;

    @BindView(R.id.football_ball_safe_R_gradient_view)
    View mBallSafeGradRight;

    /**
     * Offside blinks the half with the opposite name: isLeft takes the right half.
     */
    @BindView(R.id.football_offside_left_half)
    View mOffsideLeftHalf;

    @BindView(R.id.football_offside_right_half)
    View mOffsideRightHalf;

    /**
     * Shows homeTeamName or awayTeamName in the Goal animation; nothing else writes to it.
     */
    @BindView(R.id.football_goal_team_name)
    TextView mGoalScoredTeamName;

    @BindView(R.id.football_substitution_icon_left)
    View mSubstitutionLeftIcon;

    @BindView(R.id.football_substitution_icon_right)
    View mSubstitutionRightIcon;

    /**
     * Shared animation state: pitch width and height, ballStartY, the running currentSet and every
     * cached set. It stays null until assigned, and setLastEvent and clearAnimSets do nothing
     * while it is null.
     */
    FootballAnimations animations;
    /**
     * The caption shared by almost every event. Because each event rewrites its text and position,
     * it shows only the latest event.
     */
    @BindView(R.id.football_center_text)
    TextView mCenterText;

    /**
     * Read only when a Goal event is built, so a name set later shows on the next goal.
     */
    private String awayTeamName;
    private String homeTeamName;
    /**
     * Y that setLastEvent restores mCenterText to before each event. Goal moves the caption to 18%
     * of the height, and this undoes that.
     */
    float centerY;

    /**
     * All four constructors end in init, so every way of inflating the view gets the same child
     * views and the same posted layout task.
     */
    public FootballAnimationView(Context context) {
        super(context);
        init(context);
    }

    public FootballAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FootballAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the Lollipop
     * target.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FootballAnimationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the pitch, binds the fields and schedules the layout task. Sizes are not known yet
     * at this point, so work that depends on them is posted instead of done inline.
     */
    private void init(Context context) {
        // Inflation must come before ButterKnife.bind, or the bound views would not exist to be
        // found.
        inflate(getContext(), R.layout.w_animation_football, this);
        ButterKnife.bind(this);
        // Starting the names as empty strings keeps them non-null until setTeamsName is called, so
        // a goal before that shows an empty team name.
        homeTeamName = "";
        awayTeamName = "";
        // post runs the task later on the UI thread rather than in the constructor. Measured sizes
        // such as mBall.getMeasuredWidth(), used by setLastEvent, are 0 before the first layout
        // pass.
        mAnimatedLayout.post(new FootballAnimationLayoutTask(this, context));
    }

    /**
     * The host name is shown for a left-side goal and the guest name for a right-side goal.
     * Nothing is redrawn here; the names apply from the next Goal event on.
     */
    public void setTeamsName(String hostName, String guestName) {
        this.homeTeamName = hostName;
        this.awayTeamName = guestName;
    }

    /**
     * isLeft picks the side for each event. Most cases follow the same steps: set the caption
     * text, then reuse the cached set for that event and side if one exists, else build a new one
     * from the current pitch size and cache it. The chosen set then becomes animations.currentSet
     * and is started. Text-only events go through showText, and some events delegate to
     * FootballAnimations helpers.
     */
    public void setLastEvent(AnimationEventType type, boolean isLeft) {
        // Before the layout task has supplied the animations object, events are dropped silently
        // rather than queued.
        if (animations != null) {
            // Only a running set is canceled. AnimatorSet.cancel calls onAnimationCancel and
            // onAnimationEnd on its listeners, so resetOnCancelListener, where attached, runs
            // before the listeners are removed.
            if (animations.currentSet != null && animations.currentSet.isRunning()) {
                animations.currentSet.cancel();
                animations.currentSet.removeAllListeners();
            }
            // resetViews runs on every event, even when nothing was running, so each animation
            // starts from the reset state and not from where the last one stopped.
            animations.resetViews();
            // Restores the caption position here, because resetViews is not relied on for it and
            // Goal moves it vertically.
            mCenterText.setX(0);
            mCenterText.setY(centerY);

            // Any type without a case of its own falls to default, which shows the no-animation
            // caption.
            switch (type) {
                case NotStarted:
                    //match not started yet
                    showText(getResources().getString(R.string.football_not_started));
                    break;
                case KickOff: {
                    //показать надпись "KICK OFF"
                    showText(getResources().getString(R.string.football_kick_off));
                    break;
                }
                case BallSafe: {
                    //показать надпись владения мячом и анимировать ее для указанного флага
                    TextView ballView = isLeft ? mBallSafeLeft : mBallSafeRight;
                    View ballViewGradient = isLeft ? mBallSafeGradLeft : mBallSafeGradRight;
                    // A fresh set is made first and then replaced if a cache exists. Only in the
                    // else branch is the new set used. BallSafe caches in cornerLeftSet and
                    // cornerRightSet.
                    animations.currentSet = new AnimatorSet();
                    if (isLeft && animations.cornerLeftSet != null) {
                        animations.currentSet = animations.cornerLeftSet;
                    } else if (!isLeft && animations.cornerRightSet != null) {
                        animations.currentSet = animations.cornerRightSet;
                    } else {
                        //create animation set
                        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(ballView, View.ALPHA, 0, 1).setDuration(250);
                        fadeIn.setInterpolator(new LinearInterpolator());
                        // The gradient swings between alpha 1 and 0.5 every 500 ms and reverses
                        // forever. Because of this the set never ends by itself and runs until the
                        // next event cancels it.
                        ObjectAnimator flicker = ObjectAnimator.ofFloat(ballViewGradient, View.ALPHA, 1f, .5f).setDuration(500);
                        flicker.setRepeatMode(ValueAnimator.REVERSE);
                        flicker.setRepeatCount(ValueAnimator.INFINITE);
                        // ballStartY is read once, when the set is built. A cached set keeps that
                        // value until clearAnimSets drops it.
                        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(ballView, "Y", 0, animations.ballStartY);
                        moveAnim.setDuration(1500);
                        moveAnim.setInterpolator(new BounceInterpolator());

                        animations.currentSet.playTogether(moveAnim, fadeIn, flicker);
                        animations.currentSet.addListener(animations.resetOnCancelListener);
                        if (isLeft) {
                            animations.cornerLeftSet = animations.currentSet;
                        } else {
                            animations.cornerRightSet = animations.currentSet;
                        }
                    }
                    // The helper is called before currentSet.start(), so anything it prepares on
                    // the two views is in place when the set begins.
                    animations.playBallSafeAnimation(ballView, ballViewGradient);
                    animations.currentSet.start();
                    break;
                }
                case Corner: {
                    //показать надпись "УГЛОВОЙ", и анимировать ее для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_corner));
                    // Corner caches in fadeLeftSet and fadeRightSet.
                    animations.currentSet = new AnimatorSet();
                    if (isLeft && animations.fadeLeftSet != null) {
                        animations.currentSet = animations.fadeLeftSet;
                    } else if (!isLeft && animations.fadeRightSet != null) {
                        animations.currentSet = animations.fadeRightSet;
                    } else {
                        // Every ball animator here lasts 1300 ms and repeats forever, so alpha,
                        // spin, scale and path restart together each cycle.
                        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mBall, View.ALPHA, 0, 1).setDuration(1300);
                        fadeIn.setInterpolator(CustomInterpolators.FADE_IN_100_OUT_200_MS_INTERPOLATOR);
                        fadeIn.setRepeatCount(ValueAnimator.INFINITE);
                        // The spin is two full turns, positive (clockwise) for the left side and
                        // negative for the right.
                        ObjectAnimator rotate = ObjectAnimator.ofFloat(mBall, View.ROTATION, 0, isLeft ? 720 : -720).setDuration(1300);
                        rotate.setInterpolator(new LinearInterpolator());
                        rotate.setRepeatCount(ValueAnimator.INFINITE);
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBall, View.SCALE_X, 0, 1).setDuration(1300);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBall, View.SCALE_Y, 0, 1).setDuration(1300);
                        scaleX.setInterpolator(CustomInterpolators.SOCCER_CORNER_SCALE_INTERPOLATOR);
                        scaleY.setInterpolator(CustomInterpolators.SOCCER_CORNER_SCALE_INTERPOLATOR);
                        scaleX.setRepeatCount(ValueAnimator.INFINITE);
                        scaleY.setRepeatCount(ValueAnimator.INFINITE);

                        // Start and end points of the ball's flight. With width 1000, height 400
                        // and a 40 px ball, the left side flies from (960, 360) to (850, 140) and
                        // the right side from (0, 360) to (100, 140). These fields are written
                        // only when the set is built.
                        animations.throwInStartY = animations.height - mBall.getMeasuredHeight();
                        animations.throwInEndY = animations.height * .35f;
                        animations.throwInStartX = isLeft ? animations.width - mBall.getMeasuredWidth() : 0f;
                        animations.throwInEndX = animations.width * (isLeft ? .85f : .1f);
                        ObjectAnimator throwInX = ObjectAnimator.ofFloat(mBall, "X", animations.throwInStartX, animations.throwInEndX).setDuration(1300);
                        ObjectAnimator throwInY = ObjectAnimator.ofFloat(mBall, "Y", animations.throwInStartY, animations.throwInEndY).setDuration(1300);
                        throwInX.setInterpolator(CustomInterpolators.SOCCER_CORNER_INTERPOLATOR);
                        throwInY.setInterpolator(new LinearInterpolator());
                        throwInX.setRepeatCount(ValueAnimator.INFINITE);
                        throwInY.setRepeatCount(ValueAnimator.INFINITE);

                        // The caption animation comes from FootballAnimations and is nested in the
                        // same set, so it is canceled along with the ball.
                        Animator textAnim = animations.createFadeRiseSet(mCenterText);

                        //anim for shadow
                        Interpolator shadowMoveInterpolator = CustomInterpolators.SOCCER_CORNER_INTERPOLATOR;
                        LinearInterpolator shadowLinearInterpolator = new LinearInterpolator();
                        Interpolator shadowScaleInterpolator = CustomInterpolators.SOCCER_CORNER_SCALE_INTERPOLATOR;
                        animations.shadowSet = new AnimatorSet();
                        // The shadow starts 3% of the width further out than the ball and 30% of
                        // the height lower, then ends 2% of the height under the ball's end point.
                        // With width 1000 and height 400, the left shadow goes from (990, 480) to
                        // (850, 148).
                        ObjectAnimator throwInXShd = ObjectAnimator.ofFloat(mBallShadow, "X",
                                isLeft ? animations.throwInStartX + animations.width * .03f : animations.throwInStartX - animations.width * .03f,
                                animations.throwInEndX).setDuration(1300);
                        ObjectAnimator throwInYShd = ObjectAnimator.ofFloat(mBallShadow, "Y",
                                animations.throwInStartY + animations.height * .3f,
                                animations.throwInEndY + animations.height * .02f).setDuration(1300);
                        throwInXShd.setInterpolator(shadowMoveInterpolator);
                        throwInYShd.setInterpolator(shadowLinearInterpolator);
                        ObjectAnimator scaleXShd = ObjectAnimator.ofFloat(mBallShadow, View.SCALE_X, 0, 1).setDuration(1300);
                        ObjectAnimator scaleYShd = ObjectAnimator.ofFloat(mBallShadow, View.SCALE_Y, 0, 1).setDuration(1300);
                        scaleXShd.setInterpolator(shadowScaleInterpolator);
                        scaleYShd.setInterpolator(shadowScaleInterpolator);
                        scaleXShd.setRepeatCount(ValueAnimator.INFINITE);
                        scaleYShd.setRepeatCount(ValueAnimator.INFINITE);
                        // The shadow's fade uses SHADOW_INTERPOLATOR instead of the ball's fade
                        // curve, so its alpha moves on a separate profile.
                        ObjectAnimator shadowFadeIn = ObjectAnimator.ofFloat(mBallShadow, View.ALPHA, 0, 1).setDuration(1300);
                        shadowFadeIn.setInterpolator(CustomInterpolators.SHADOW_INTERPOLATOR);
                        throwInXShd.setRepeatCount(ValueAnimator.INFINITE);
                        throwInYShd.setRepeatCount(ValueAnimator.INFINITE);
                        shadowFadeIn.setRepeatCount(ValueAnimator.INFINITE);
                        // The shadow set is also stored in animations.shadowSet, and then nested
                        // as one child of currentSet below.
                        animations.shadowSet.playTogether(throwInXShd, throwInYShd, shadowFadeIn, scaleXShd, scaleYShd);

                        // Ball, caption and the nested shadow set all start together. Canceling
                        // currentSet cancels the nested shadow set as well.
                        animations.currentSet.playTogether(throwInX, throwInY, rotate, fadeIn, scaleX, scaleY,
                                textAnim, animations.shadowSet);
                        animations.currentSet.addListener(animations.resetOnCancelListener);
                        if (isLeft) {
                            animations.fadeLeftSet = animations.currentSet;
                        } else {
                            animations.fadeRightSet = animations.currentSet;
                        }
                    }
                    // Registers the views this set moves with FootballAnimations. These are the
                    // views it is given for reset handling.
                    animations.addAnimatedViews(new View[]{mBall, mCenterText, mBallShadow});
                    animations.currentSet.start();
                    break;
                }
                case Goal: {
                    //показать надпись "ГОЛ" и анимировать ее для указанного флага
                    //показать название команды, забившей гол
                    mCenterText.setText("   " + getResources().getString(R.string.football_goal) + " !!!");
                    // Set on every Goal event, outside the cache, so a reused set still shows the
                    // current names.
                    mGoalScoredTeamName.setText(isLeft ? homeTeamName : awayTeamName);

                    //мяч летит в ворота, затем к центру поля, после чего показывается название забившей команды
                    animations.currentSet = new AnimatorSet();

                    // The ball path is computed on every Goal event, even when a cached set will
                    // be used. With height 300 and a 40 px ball, the Y is (300 − 40 − 40) / 2 =
                    // 110, and start and end Y are equal, so the only vertical motion is the arc
                    // below.
                    animations.throwInStartY = (animations.height - mBall.getMeasuredHeight() - mBall.getMeasuredHeight()) / 2f;
                    animations.throwInEndY = animations.throwInStartY;
                    // The ball starts at 60% of the width for the left side and 40% for the right.
                    // With width 1000 and a 40 px ball, the left side travels from X 600 to 1000 ×
                    // 0.99 − 40 = 950.
                    animations.throwInStartX = animations.width * (isLeft ? .6f : .4f);
                    animations.throwInEndX = isLeft ? animations.width * .99f - mBall.getMeasuredWidth() : .03f * animations.height;

                    // While the 200 ms fade-in runs, the throw animators have not started yet, so
                    // these calls decide where the ball appears first.
                    mBall.setX(animations.throwInStartX);
                    mBall.setY(animations.throwInStartY);
                    // Moves the caption to 18% of the height; the next event puts it back at
                    // centerY.
                    mCenterText.setY(animations.height * 0.18f);
                    if (isLeft && animations.shadowLeftSet != null) {
                        animations.currentSet = animations.shadowLeftSet;
                    } else if (!isLeft && animations.shadowRightSet != null) {
                        animations.currentSet = animations.shadowRightSet;
                    } else {
                        // The ball grows from half size to full size over 1000 ms, in step with
                        // the fade-in and spin, all starting at time 0.
                        ObjectAnimator scaleBallX = ObjectAnimator.ofFloat(mBall, View.SCALE_X, .5f, 1).setDuration(1000);
                        ObjectAnimator scaleBallY = ObjectAnimator.ofFloat(mBall, ImageView.SCALE_Y, .5f, 1).setDuration(1000);
                        scaleBallX.setInterpolator(CustomInterpolators.SOCCER_GOAL_ZOOM_INTERPOLATOR);
                        scaleBallY.setInterpolator(CustomInterpolators.SOCCER_GOAL_ZOOM_INTERPOLATOR);
                        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mBall, View.ALPHA, 0, 1).setDuration(200);
                        // Horizontal flight takes 1000 ms. Vertically, throwInY lifts the ball by
                        // 10% of the height over 500 ms and moveAnim brings it back over the next
                        // 500 ms. With height 300, that is a 30 px arc.
                        ObjectAnimator throwInX = ObjectAnimator.ofFloat(mBall, "X", animations.throwInStartX, animations.throwInEndX).setDuration(1000);
                        ObjectAnimator throwInY = ObjectAnimator.ofFloat(mBall, "Y", animations.throwInStartY,
                                animations.throwInStartY - animations.height * .1f).setDuration(500);
                        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(mBall, "Y", animations.throwInStartY - animations.height * .1f,
                                animations.throwInEndY).setDuration(500);
                        throwInY.setInterpolator(CustomInterpolators.SOCCER_GOAL_BALL_MOVEMENT_ANIM);
                        moveAnim.setInterpolator(CustomInterpolators.SOCCER_GOAL_BALL_MOVEMENT_ANIM);
                        // The spin repeats forever, so the Goal set never finishes by itself
                        // either.
                        ObjectAnimator rotate = ObjectAnimator.ofFloat(mBall, View.ROTATION, 0, isLeft ? 360 : -360).setDuration(1000);
                        rotate.setInterpolator(new LinearInterpolator());
                        rotate.setRepeatCount(ValueAnimator.INFINITE);

                        // Only an end value is given, so the move starts from wherever the ball's
                        // X is when this animator starts. That is the goal end point reached by
                        // throwInX. It ends centred: (width − ball width) / 2.
                        ObjectAnimator moveToCenterX = ObjectAnimator.ofFloat(mBall, "X", (animations.width - mBall.getMeasuredWidth()) / 2f)
                                .setDuration(500);
                        // The start delay is added after the dependency on moveAnim, so the ball
                        // pauses near the goal before moving to centre.
                        moveToCenterX.setStartDelay(500);
                        moveToCenterX.setInterpolator(new DecelerateInterpolator());

                        // Zooms from the ball's current scale (1 after scaleBall) to 1.5.
                        ObjectAnimator scaleBallZoomX = ObjectAnimator.ofFloat(mBall, View.SCALE_X, 1.5f).setDuration(500);
                        ObjectAnimator scaleBallZoomY = ObjectAnimator.ofFloat(mBall, View.SCALE_Y, 1.5f).setDuration(500);

                        // The team name rises from 80% to 60% of the height with an overshoot
                        // while growing from 0.1 to 1.3. Only the X scale overshoots; Y scales
                        // along its default curve.
                        ObjectAnimator scrollTeamName = ObjectAnimator.ofFloat(mGoalScoredTeamName, "Y", animations.height * .8f, animations.height * .6f).setDuration(500);
                        scrollTeamName.setInterpolator(new OvershootInterpolator());
                        ObjectAnimator scaleTeamNameX = ObjectAnimator.ofFloat(mGoalScoredTeamName, View.SCALE_X, 0.1f, 1.3f).setDuration(700);
                        ObjectAnimator scaleTeamNameY = ObjectAnimator.ofFloat(mGoalScoredTeamName, View.SCALE_Y, 0.1f, 1.3f).setDuration(700);
                        scaleTeamNameX.setInterpolator(new OvershootInterpolator());
                        // An end value alone means the name fades from whatever alpha the reset
                        // left it at up to 1, over 200 ms.
                        ObjectAnimator fadeTeamName = ObjectAnimator.ofFloat(mGoalScoredTeamName, View.ALPHA, 1f).setDuration(200);

                        ObjectAnimator goalFade = ObjectAnimator.ofFloat(mCenterText, View.ALPHA, 1).setDuration(100);
                        ObjectAnimator goalScaleX = ObjectAnimator.ofFloat(mCenterText, View.SCALE_X, 0.1f, 1.0f).setDuration(750);
                        ObjectAnimator goalScaleY = ObjectAnimator.ofFloat(mCenterText, View.SCALE_Y, 0.1f, 1.0f).setDuration(750);
                        goalScaleX.setInterpolator(new AccelerateDecelerateInterpolator());
                        goalScaleY.setInterpolator(new AccelerateDecelerateInterpolator());
                        // With a repeat count of 2, the caption's zoom-in plays three times, 3 ×
                        // 750 = 2250 ms in all.
                        goalScaleX.setRepeatCount(2);
                        goalScaleY.setRepeatCount(2);

                        //anim for shadow
                        ObjectAnimator throwInXShd = ObjectAnimator.ofFloat(mBallShadow, "X", animations.throwInStartX, animations.throwInEndX)
                                .setDuration(1000);
                        ObjectAnimator throwInYShd = ObjectAnimator.ofFloat(mBallShadow, "Y", animations.throwInStartY, animations.throwInEndY)
                                .setDuration(1000);
                        throwInXShd.setInterpolator(CustomInterpolators.SOCCER_GOAL_BALL_MOVEMENT_ANIM);
                        throwInYShd.setInterpolator(CustomInterpolators.SOCCER_GOAL_BALL_MOVEMENT_ANIM);

                        ObjectAnimator shadowFadeIn = ObjectAnimator.ofFloat(mBallShadow, View.ALPHA, 0, 1).setDuration(1000);
                        shadowFadeIn.setInterpolator(CustomInterpolators.SOCCER_GOAL_INTERPOLATOR);

                        // Order of the set: fade, scale and spin start at 0. The throw and shadow
                        // animators start when the 200 ms fadeIn ends. moveAnim follows throwInY's
                        // 500 ms rise. moveToCenterX and the zoom follow moveAnim. The team name
                        // and caption group starts after moveToCenterX.
                        animations.currentSet.playTogether(scaleBallX, scaleBallY, fadeIn, rotate);
                        animations.currentSet.play(fadeIn).before(throwInX);
                        animations.currentSet.playTogether(throwInX, throwInY, throwInXShd, throwInYShd, shadowFadeIn);
                        animations.currentSet.play(moveAnim).after(throwInY);
                        animations.currentSet.play(moveToCenterX).after(moveAnim);
                        animations.currentSet.playTogether(moveToCenterX, scaleBallZoomX, scaleBallZoomY);
                        animations.currentSet.play(scrollTeamName).after(moveToCenterX);
                        animations.currentSet.playTogether(scrollTeamName, scaleTeamNameX, scaleTeamNameY,
                                fadeTeamName, goalFade, goalScaleX, goalScaleY);
                        // Goal caches in shadowLeftSet and shadowRightSet. The positions that
                        // depend on size are inside these animators, so later calls reuse the
                        // first values.
                        animations.currentSet.addListener(animations.resetOnCancelListener);
                        if (isLeft) {
                            animations.shadowLeftSet = animations.currentSet;
                        } else {
                            animations.shadowRightSet = animations.currentSet;
                        }
                    }
                    // The team name is added to the animated views only in this case, since no
                    // other event moves it.
                    animations.addAnimatedViews(new View[]{mBall, mCenterText, mGoalScoredTeamName, mBallShadow});
                    animations.currentSet.start();
                    break;
                }
                case Attack: {
                    //показать надпись "АТАКА" и анимировать ее для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_attack));
                    // Attack and DangerousAttack differ only in the caption, the arrow pair and
                    // the final flag passed to playOffsideAnimation, which builds and runs the
                    // set.
                    ImageView attackArrow = isLeft ? mAttackToRight : mAttackToLeft;
                    animations.playOffsideAnimation(mCenterText, attackArrow, isLeft, false);
                    break;
                }
                case DangerousAttack: {
                    //показать надпись "ОПАСНАЯ АТАКА" и анимировать ее для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_dangerous_attack));
                    ImageView attackArrow = isLeft ? mAttackDangerousToRight : mAttackDangerousToLeft;
                    animations.playOffsideAnimation(mCenterText, attackArrow, isLeft, true);
                    break;
                }
                case FreeKick: {
                    //показать надпись "ШТРАФНОЙ УДАР" и анимировать его для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_free_kick));
                    ImageView dashLine = isLeft ? mDashLineToRight : mDashLineToLeft;
                    // FreeKick and GoalKick pass the same views and differ only in the
                    // FootballKickType; which set is built or reused is left to playKickAnimation.
                    animations.playKickAnimation(mBall, mCircleOverBall, mCenterText, dashLine, isLeft, FootballKickType.FREE_KICK);
                    break;
                }
                case GoalKick: {
                    //показать надпись "ОТ ВОРОТ" и анимировать его для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_goal_kick));
                    ImageView dashLine = isLeft ? mDashLineToRight : mDashLineToLeft;
                    animations.playKickAnimation(mBall, mCircleOverBall, mCenterText, dashLine, isLeft, FootballKickType.GOAL_KICK);
                    break;
                }
                case Offside: {
                    //показать надпись "Оффсайт" и анимировать ее для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_offside));
                    // Offside caches in centerLeftSet and centerRightSet.
                    View offsideHalf = isLeft ? mOffsideRightHalf : mOffsideLeftHalf;
                    animations.currentSet = new AnimatorSet();
                    if (isLeft && animations.centerLeftSet != null) {
                        animations.currentSet = animations.centerLeftSet;
                    } else if (!isLeft && animations.centerRightSet != null) {
                        animations.currentSet = animations.centerRightSet;
                    } else {
                        // Only an end value is given, so the ball's alpha is driven from its value
                        // at start to 1, and the FADE_IN_OUT_100_MS curve shapes each 1500 ms
                        // cycle.
                        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mBall, View.ALPHA, 1).setDuration(1500);
                        fadeIn.setRepeatCount(ValueAnimator.INFINITE);
                        fadeIn.setInterpolator(CustomInterpolators.FADE_IN_OUT_100_MS_INTERPOLATOR);

                        // With width 1000, height 400 and a 40 px ball, the left side flies from
                        // (550, 260) to (750, 120) and the right side from (450, 260) to (210,
                        // 120). The right end subtracts the ball width so the ball's right edge
                        // lands at 25% of the width.
                        animations.throwInStartX = animations.width * (isLeft ? .55f : .45f);
                        animations.throwInEndX = isLeft ? animations.width * .75f : animations.width * .25f - mBall.getMeasuredWidth();
                        animations.throwInStartY = animations.height * .65f;
                        animations.throwInEndY = animations.height * .3f;

                        ObjectAnimator rotate = ObjectAnimator.ofFloat(mBall, View.ROTATION, 0, isLeft ? 720 : -720).setDuration(1500);
                        rotate.setRepeatCount(ValueAnimator.INFINITE);
                        ObjectAnimator throwInX = ObjectAnimator.ofFloat(mBall, "X", animations.throwInStartX, animations.throwInEndX).setDuration(1500);
                        ObjectAnimator throwInY = ObjectAnimator.ofFloat(mBall, "Y", animations.throwInStartY, animations.throwInEndY).setDuration(1500);
                        throwInX.setRepeatCount(ValueAnimator.INFINITE);
                        throwInY.setRepeatCount(ValueAnimator.INFINITE);
                        throwInX.setInterpolator(new AccelerateDecelerateInterpolator());
                        throwInY.setInterpolator(CustomInterpolators.SOCCER_OFFSIDE_INTERPOLATOR);

                        ObjectAnimator fadeOffside = ObjectAnimator.ofFloat(offsideHalf, View.ALPHA, 0, 1).setDuration(1500);
                        fadeOffside.setInterpolator(CustomInterpolators.BLINK_INTERPOLATOR);
                        fadeOffside.setRepeatCount(ValueAnimator.INFINITE);

                        // The shadow's throw comes from createThrowInAnimation, built with the
                        // same two interpolators as the ball's X and Y. That keeps the shadow
                        // moving in step with the ball.
                        animations.currentSet.playTogether(fadeIn, throwInX, throwInY, rotate, fadeOffside,
                                animations.createFadeRiseSet(mCenterText),
                                animations.createThrowInAnimation(mBallShadow, isLeft, new AccelerateDecelerateInterpolator(),
                                        CustomInterpolators.SOCCER_OFFSIDE_INTERPOLATOR));
                        animations.currentSet.addListener(animations.resetOnCancelListener);
                        if (isLeft) {
                            animations.centerLeftSet = animations.currentSet;
                        } else {
                            animations.centerRightSet = animations.currentSet;
                        }
                    }
                    animations.addAnimatedViews(new View[]{mBall, mCenterText, offsideHalf, mBallShadow});
                    animations.currentSet.start();
                    break;
                }
                case Penalty: {
                    //показать надпись "ПЕНАЛЬТИ" и анимировать его для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_penalty));
                    ImageView dashLine = isLeft ? mDashLinePenaltyToRight : mDashLinePenaltyToLeft;
                    animations.playKickAnimation(mBall, mCircleOverBall, mCenterText, dashLine, isLeft, FootballKickType.PENALTY);
                    break;
                }
                case Substitution: {
                    //показать надпись "ЗАМЕНА" и анимировать его для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_substitution));
                    // Substitution caches in extraLeftSet and extraRightSet.
                    View subView = isLeft ? mSubstitutionLeftIcon : mSubstitutionRightIcon;
                    animations.currentSet = new AnimatorSet();
                    // Alpha is set outside the cache on every call, because the cached rotation
                    // does not animate alpha.
                    subView.setAlpha(1f);
                    if (isLeft && animations.extraLeftSet != null) {
                        animations.currentSet = animations.extraLeftSet;
                    } else if (!isLeft && animations.extraRightSet != null) {
                        animations.currentSet = animations.extraRightSet;
                    } else {
                        // Two turns every 2000 ms, easing in and out, repeating forever. The
                        // direction is the same for both sides.
                        ObjectAnimator rotate = ObjectAnimator.ofFloat(subView, View.ROTATION, 0, 720).setDuration(2000);
                        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
                        rotate.setRepeatCount(ValueAnimator.INFINITE);
                        animations.currentSet.playTogether(rotate, animations.createFadeRiseSet(mCenterText));
                        animations.currentSet.addListener(animations.resetOnCancelListener);
                        if (isLeft) {
                            animations.extraLeftSet = animations.currentSet;
                        } else {
                            animations.extraRightSet = animations.currentSet;
                        }
                    }
                    // The same helper BallSafe uses is given the icon and the caption here.
                    animations.playBallSafeAnimation(subView, mCenterText);
                    animations.currentSet.start();
                    break;
                }
                case YellowCard: {
                    //показать надпись "ЖЕЛТАЯ КАРТОЧКА" и анимировать его для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_yellow_card));
                    ImageView card = isLeft ? mCardLeft : mCardRight;
                    // Both card colours share the one view per side, so the drawable must be set
                    // before each play.
                    card.setImageResource(R.drawable.ic_football_card_yellow);
                    animations.playCardAnimation(card, mCenterText, isLeft);
                    break;
                }
                case RedCard: {
                    //показать надпись "КРАСНАЯ КАРТОЧКА" и анимировать его для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_red_card));
                    ImageView card = isLeft ? mCardLeft : mCardRight;
                    card.setImageResource(R.drawable.ic_football_card_red);
                    animations.playCardAnimation(card, mCenterText, isLeft);
                    break;
                }
                // Text-only events share showText and so share one cached set; only the caption
                // string changes between them.
                case GoalkeeperSave:
                    //показать надпись "СЕЙВ ВРАТАРЯ"
                    showText(getResources().getString(R.string.football_goalkeeper_save));
                    break;
                case ShotBlocked:
                    //показать надпись "УДАР БЛОКИРОВАН"
                    showText(getResources().getString(R.string.football_shot_blocked));
                    break;
                case ShotOffTarget:
                    //показать надпись "УДАР МИМО ВОРОТ"
                    showText(getResources().getString(R.string.football_shot_off_target));
                    break;
                case ShotOnTarget:
                    //показать надпись "УДАР В РАМКУ"
                    showText(getResources().getString(R.string.football_shot_on_target));
                    break;
                case ThrowIn: {
                    //показать надпись "ВБРОС" и анимировать ее для указанного флага
                    mCenterText.setText(getResources().getString(R.string.football_throw_in));
                    // ThrowIn caches in dashLineLeftSet and dashLineRightSet.
                    animations.currentSet = new AnimatorSet();

                    // Alpha is forced to 1 on every call, including when a cached set is reused.
                    mBall.setAlpha(1f);
                    if (isLeft && animations.dashLineLeftSet != null) {
                        animations.currentSet = animations.dashLineLeftSet;
                    } else if (!isLeft && animations.dashLineRightSet != null) {
                        animations.currentSet = animations.dashLineRightSet;
                    } else {
                        // The ball starts at the bottom edge (Y = height) and ends at 45% of the
                        // height. With width 1000 and height 400, the left side moves from (400,
                        // 400) to (600, 180) and the right side from (550, 400) to (350, 180).
                        animations.throwInStartY = animations.height * 1f;
                        animations.throwInEndY = animations.height * .45f;
                        animations.throwInStartX = animations.width * (isLeft ? .4f : .55f);
                        animations.throwInEndX = animations.width * (isLeft ? .6f : .35f);
                        // Two turns per 1500 ms cycle, clockwise for the left side. The custom
                        // rotate curve decides how the turns spread over the cycle.
                        float angle = isLeft ? 720 : -720;
                        //обычное затухание, затем нарастание, вращение вокруг оси, передвижение мяча, и обратно
                        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mBall, View.ALPHA, 0, 1).setDuration(1500);
                        ObjectAnimator rotate = ObjectAnimator.ofFloat(mBall, View.ROTATION, 0, angle).setDuration(1500);
                        ObjectAnimator throwInX = ObjectAnimator.ofFloat(mBall, "X", animations.throwInStartX, animations.throwInEndX).setDuration(1500);
                        ObjectAnimator throwInY = ObjectAnimator.ofFloat(mBall, "Y", animations.throwInStartY, animations.throwInEndY).setDuration(1500);
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBall, View.SCALE_X, 0, 1).setDuration(1500);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBall, View.SCALE_Y, 0, 1).setDuration(1500);
                        fadeIn.setInterpolator(CustomInterpolators.FADE_IN_OUT_100_MS_INTERPOLATOR);
                        rotate.setInterpolator(CustomInterpolators.SOCCER_THROW_IN_BALL_ROTATE_INTERPOLATOR);
                        throwInY.setInterpolator(CustomInterpolators.SOCCER_THROW_IN_BALL_TOUCH_ON_GROUND_INTERPOLATOR);
                        throwInX.setInterpolator(new AccelerateDecelerateInterpolator());
                        scaleX.setInterpolator(CustomInterpolators.SOCCER_THROW_IN_SCALE_INTERPOLATOR);
                        scaleY.setInterpolator(CustomInterpolators.SOCCER_THROW_IN_SCALE_INTERPOLATOR);
                        fadeIn.setRepeatCount(ValueAnimator.INFINITE);
                        rotate.setRepeatCount(ValueAnimator.INFINITE);
                        throwInX.setRepeatCount(ValueAnimator.INFINITE);
                        throwInY.setRepeatCount(ValueAnimator.INFINITE);
                        scaleX.setRepeatCount(ValueAnimator.INFINITE);
                        scaleY.setRepeatCount(ValueAnimator.INFINITE);
                        // All animators last 1500 ms and repeat forever, so the ball, caption and
                        // shadow loop as one until the next event cancels the set.
                        animations.currentSet.playTogether(
                                scaleY, scaleX,
                                throwInX, throwInY,
                                fadeIn, rotate,
                                animations.createFadeRiseSet(mCenterText),
                                animations.createThrowInAnimation(mBallShadow, isLeft, new AccelerateDecelerateInterpolator(),
                                        CustomInterpolators.SOCCER_THROW_IN_BALL_TOUCH_ON_GROUND_INTERPOLATOR));

                        if (isLeft) {
                            animations.dashLineLeftSet = animations.currentSet;
                        } else {
                            animations.dashLineRightSet = animations.currentSet;
                        }
                    }
                    animations.addAnimatedViews(new View[]{mBall, mCenterText, mBallShadow});
                    animations.currentSet.start();
                    break;
                }
                // Match phase events, like the other text-only events, only change the caption
                // string passed to showText.
                case Finished:
                    //показать надпись "ЗАВЕРШЕНО"
                    showText(getResources().getString(R.string.football_finished));
                    break;
                case SecondHalf:
                    //показать надпись "ВТОРОЙ ТАЙМ"
                    showText(getResources().getString(R.string.football_second_half));
                    break;
                case ExtraTimeSecondHalf:
                    //показать надпись "ВТОРОЙ ТАЙМ ДОПЫ"
                    showText(getResources().getString(R.string.football_extra_time_second_half));
                    break;
                case HalfTime:
                    //показать надпись "ПЕРЕРЫВ"
                    showText(getResources().getString(R.string.football_half_time));
                    break;
                case ExtraTimeHalfTime:
                    //показать надпись "ПЕРЕРЫВ ДОПЫ"
                    showText(getResources().getString(R.string.football_extra_time_half_time));
                    break;
                case FirstHalf:
                    //показать надпись "ПЕРВЫЙ ТАЙМ"
                    showText(getResources().getString(R.string.football_first_half));
                    break;
                case ExtraTimeFirstHalf:
                    //показать надпись "ПЕРВЫЙ ТАЙМ ДОПЫ"
                    showText(getResources().getString(R.string.football_extra_time_first_half));
                    break;
                case PreExtraHalf:
                    //показать надпись "ПРЕ ЭКСТРА ТАЙМ"
                    showText(getResources().getString(R.string.football_pre_extra_half));
                    break;
                case Period:
                    //показать надпись периода
                    showText(getResources().getString(R.string.football_period));
                    break;
                // Event types without a case of their own reach this branch and show the
                // no-animation caption instead of an empty pitch.
                default:
                    //показать надпись об отсутствии анимации
                    showText(getResources().getString(R.string.common_no_animation));
                    break;
            }
        }
    }

    /**
     * Nulls every cached set, so the next event of each type and side rebuilds its animators from
     * the current width, height, ball size and ballStartY. currentSet is left as is, so a running
     * animation keeps going, and shadowSet is not touched. Calling this before the animations
     * object exists does nothing.
     */
    public void clearAnimSets() {
        if (animations != null) {
            animations.ballSet = null;
            animations.leftSet = null;
            animations.rightSet = null;
            animations.leftOffsideSet = null;
            animations.rightOffsideSet = null;
            animations.cornerLeftSet = null;
            animations.cornerRightSet = null;
            animations.dashLineLeftSet = null;
            animations.dashLineRightSet = null;
            animations.shadowLeftSet = null;
            animations.shadowRightSet = null;
            animations.fadeLeftSet = null;
            animations.fadeRightSet = null;
            animations.freeKickLeftSet = null;
            animations.freeKickRightSet = null;
            animations.goalKickLeftSet = null;
            animations.goalKickRightSet = null;
            animations.penaltyLeftSet = null;
            animations.penaltyRightSet = null;
            animations.centerLeftSet = null;
            animations.centerRightSet = null;
            animations.cardLeftSet = null;
            animations.cardRightSet = null;
            animations.extraLeftSet = null;
            animations.extraRightSet = null;
        }
    }

    /**
     * Needs animations to be non-null; it is reached only from inside setLastEvent's null check.
     */
    private void showText(String string) {
        mCenterText.setText(string);
        animations.currentSet = new AnimatorSet();
        // One cached set, ballSet, serves every text-only event. It animates only mCenterText and
        // the text is set before it starts, so reuse shows the new string.
        if (animations.ballSet != null) {
            animations.currentSet = animations.ballSet;
        } else {
            // Fades the caption up to 1 over 250 ms and drops it from Y 0 to ballStartY over 750
            // ms. Neither animator repeats, so this set ends by itself after 750 ms.
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mCenterText, View.ALPHA, 1).setDuration(250);
            ObjectAnimator moveAnim = ObjectAnimator.ofFloat(mCenterText, "Y", 0, animations.ballStartY).setDuration(750);
            moveAnim.setInterpolator(CustomInterpolators.CENTER_ANIM_INTERPOLATOR);

            animations.currentSet.playTogether(
                    fadeIn, moveAnim);

            animations.currentSet.addListener(animations.resetOnCancelListener);
            animations.ballSet = animations.currentSet;
        }
        // Only the caption is registered, since nothing else moves for a text-only event.
        animations.addAnimatedViews(new View[]{mCenterText});
        animations.currentSet.start();
    }
}
