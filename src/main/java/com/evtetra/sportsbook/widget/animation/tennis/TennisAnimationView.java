package com.evtetra.sportsbook.widget.animation.tennis;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.animation.CustomInterpolators;
import com.evtetra.sportsbook.widget.animation.AnimationEventType;

/**
 * Animated tennis court that plays one looping animation per match event, as its football and
 * basketball siblings do. The ball animator is attached by CourtMeasureRunnable after the first
 * layout pass; until then every call to setLastEvent is ignored.
 */
public class TennisAnimationView extends FrameLayout {

    @BindView(R.id.tennis_ball) View mTennisBall;
    @BindView(R.id.point_team1_labelview) View mScoreViewL;
    @BindView(R.id.point_team2_labelview) View mScoreViewR;
    @BindView(R.id.ace_label_left) View mAceLabelL;
    @BindView(R.id.ace_label_right) View mAceLabelR;
    @BindView(R.id.fault_label_left) TextView mFaultL;
    @BindView(R.id.fault_label_right) TextView mFaultR;
    @BindView(R.id.center_label) TextView mCenter;
    @BindView(R.id.point_label_left) TextView mPointLabelL;
    @BindView(R.id.point_label_right) TextView mPointLabelR;
    @BindView(R.id.point_team1) TextView mScoreL;
    @BindView(R.id.point_team2) TextView mScoreR;
    @BindView(R.id.ball_shadow_tennis) View mShadow;
    @BindView(R.id.tennis_court) View mAnimatedLayout;

    /**
     * Stays null until CourtMeasureRunnable runs after the first layout pass.
     */
    TennisBallAnimator ballAnimator;

    public TennisAnimationView(Context context) {
        super(context);
        init();
    }

    public TennisAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TennisAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public TennisAnimationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.w_animation_tennis, this);
        ButterKnife.bind(this);
        // Posted so the court has been measured when CourtMeasureRunnable reads its size.
        mAnimatedLayout.post(new CourtMeasureRunnable(this));
    }

    /**
     * The current game score of each player, shown under the point labels.
     */
    public void setTeamsScore(String firstScore, String secondScore) {
        mScoreL.setText(firstScore);
        mScoreR.setText(secondScore);
    }

    /**
     * Cancels whatever is still running, hides the views it touched, then starts the animation for
     * the new event. isLeft picks the side: the first player when true. A null type only clears.
     */
    public void setLastEvent(AnimationEventType type, boolean isLeft) {
        // Nothing is queued: an event that arrives before the first layout is lost.
        if (ballAnimator == null) return;

        if (ballAnimator.currentSet != null && ballAnimator.currentSet.isRunning()) {
            // Cancelled before the listeners are removed, so cancel listeners such as the ball
            // reset still run.
            ballAnimator.currentSet.cancel();
            ballAnimator.currentSet.removeAllListeners();
        }
        // Hides the views the previous animation touched, as recorded by trackViews.
        ballAnimator.resetViews();

        // A null type stops here, leaving the view cleared.
        if (type == null) return;
        switch (type) {
            case Point:
                // The scoring player's score block blinks.
                ballAnimator.blink(isLeft ? mScoreViewL : mScoreViewR, isLeft);
                break;
            case BallInPlay:
                playBallInPlay(ballAnimator, isLeft);
                break;
            case Ace:
                playAce(ballAnimator, isLeft);
                break;
            case ServiceFault:
                // ServiceFault and DoubleFault share the fault labels; only the text differs.
                playFault(ballAnimator, getResources().getString(R.string.tennis_service_fault), isLeft);
                break;
            case DoubleFault:
                playFault(ballAnimator, getResources().getString(R.string.tennis_double_fault), isLeft);
                break;
            case NotStarted:
                showText(getResources().getString(R.string.tennis_not_started));
                break;
            case FirstSet:
                showText(getResources().getString(R.string.tennis_first_set));
                break;
            case SecondSet:
                showText(getResources().getString(R.string.tennis_second_set));
                break;
            case ThirdSet:
                showText(getResources().getString(R.string.tennis_third_set));
                break;
            case FourthSet:
                showText(getResources().getString(R.string.tennis_fourth_set));
                break;
            case FifthSet:
                showText(getResources().getString(R.string.tennis_fifth_set));
                break;
            case FinalSet:
                showText(getResources().getString(R.string.tennis_final_set));
                break;
            case Game:
                showText(getResources().getString(R.string.tennis_game));
                break;
            case Set:
                showText(getResources().getString(R.string.tennis_set));
                break;
            case Timeout:
                showText(getResources().getString(R.string.tennis_timeout));
                break;
            case InjuryBreak:
                showText(getResources().getString(R.string.tennis_injury_break));
                break;
            case RainDelay:
                showText(getResources().getString(R.string.tennis_rain_delay));
                break;
            case Challenge:
                showText(getResources().getString(R.string.tennis_challenge));
                break;
            case Let1stServe:
                showText(getResources().getString(R.string.tennis_let_first_serve));
                break;
            case Retired:
                showText(getResources().getString(R.string.tennis_retired));
                break;
            case Walkover:
                showText(getResources().getString(R.string.tennis_walkover));
                break;
            case Finished:
                showText(getResources().getString(R.string.tennis_finished));
                break;
            // Includes events from other sports that this view has no animation for.
            default:
                showText(getResources().getString(R.string.common_no_animation));
        }
    }

    /**
     * Forces every animation to be rebuilt on next use; does not cancel the current set.
     */
    public void clearAnimSets() {
        // Checked because it may be called before the first layout, when there is nothing to
        // clear.
        if (ballAnimator != null) {
            ballAnimator.resetSet = null;
            ballAnimator.blinkInSet = null;
            ballAnimator.blinkOutSet = null;
            ballAnimator.flightRightSet = null;
            ballAnimator.flightLeftSet = null;
            ballAnimator.serveSet = null;
            ballAnimator.returnSet = null;
            ballAnimator.fadeSet = null;
            ballAnimator.scoreSet = null;
            ballAnimator.bounceSet = null;
            ballAnimator.lobSet = null;
        }
    }

    /**
     * The ball crosses the court from the given player's side, its shadow following below it. One
     * set per side: serveSet from the left, returnSet from the right. On cancel the ball and the
     * shadow go back to the middle line.
     */
    private void playBallInPlay(TennisBallAnimator animator, boolean isLeft) {
        mCenter.setText(getResources().getString(R.string.tennis_ball_in_play));
        // This fresh set is kept only when no cached set exists for the side.
        animator.currentSet = new AnimatorSet();
        if (isLeft && animator.serveSet != null) {
            animator.currentSet = animator.serveSet;
        } else if (!isLeft && animator.returnSet != null) {
            animator.currentSet = animator.returnSet;
        } else {
            // From 15% to 85% of the width (the other way for the right side), rising from 60% to
            // 30% of the height; createFlight reads the same fields for the shadow.
            animator.startX = animator.viewWidth * (isLeft ? .15f : .85f) - (isLeft ? 0 : mTennisBall.getMeasuredWidth());
            animator.endX = animator.viewWidth * (isLeft ? .85f : .15f) - (isLeft ? mTennisBall.getMeasuredWidth() : 0);
            animator.startY = animator.viewHeight * .6f;
            animator.endY = animator.viewHeight * .3f;

            ObjectAnimator moveX = ObjectAnimator.ofFloat(mTennisBall, "X", animator.startX, animator.endX).setDuration(1500);
            ObjectAnimator moveY = ObjectAnimator.ofFloat(mTennisBall, "Y", animator.startY, animator.endY).setDuration(1500);
            moveX.setInterpolator(new AccelerateDecelerateInterpolator());
            moveY.setInterpolator(CustomInterpolators.TENNIS_BALL_IN_PLAY_INTERPOLATOR);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mTennisBall, View.ALPHA, 0, 1).setDuration(1500);
            fadeIn.setInterpolator(CustomInterpolators.FADE_IN_OUT_100_MS_INTERPOLATOR);
            // All three repeat forever, so the set never ends by itself and only a cancel stops
            // it.
            moveX.setRepeatCount(ValueAnimator.INFINITE);
            moveY.setRepeatCount(ValueAnimator.INFINITE);
            fadeIn.setRepeatCount(ValueAnimator.INFINITE);

            // createFlight must come after the start and end fields are set above.
            animator.currentSet.playTogether(moveX, moveY, fadeIn, createTextSet(mCenter),
                    animator.createFlight(mShadow, isLeft));
            // Where BallResetListener puts the ball when the set is cancelled: vertically centred
            // in the court.
            float middleY = (animator.viewHeight - mTennisBall.getMeasuredHeight()) / 2f;
            animator.currentSet.addListener(new BallResetListener(animator, mTennisBall, middleY, mShadow));
            // Cached per side, since the positions above depend on it.
            if (isLeft) {
                animator.serveSet = animator.currentSet;
            } else {
                animator.returnSet = animator.currentSet;
            }
        }
        // Recorded so the next setLastEvent hides them; done for cached sets too.
        animator.trackViews(mTennisBall, mShadow, mCenter);
        animator.currentSet.start();
    }

    /**
     * The serving player's ace label slides out toward the receiver and fades in. Built on every
     * call, since the label's resting X is read when the set is built.
     */
    private void playAce(TennisBallAnimator animator, boolean isLeft) {
        View label = isLeft ? mAceLabelL : mAceLabelR;
        float restX = label.getX();
        // A court 1000 wide moves the label 200 toward the receiver.
        float shift = animator.viewWidth * .2f;
        ObjectAnimator slide = ObjectAnimator.ofFloat(label, "X",
                restX, isLeft ? restX + shift : restX - shift).setDuration(1000);
        slide.setInterpolator(CustomInterpolators.TENNIS_ACE_OUT_INTERPOLATOR);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(label, View.ALPHA, 0f, 1f).setDuration(250);
        ObjectAnimator pulse = ObjectAnimator.ofFloat(label, View.ALPHA, 1f, .5f).setDuration(500);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        animator.currentSet = new AnimatorSet();
        // The pulse loops after the slide, so the set only stops when cancelled; the slid label is
        // put back at its resting X then.
        animator.currentSet.playTogether(slide, fadeIn);
        // The pulse starts when the 1000 ms slide ends, long after the 250 ms fade-in, and swings
        // alpha between 1 and 0.5 every 500 ms.
        animator.currentSet.play(slide).before(pulse);
        animator.currentSet.addListener(animator.cancelListener);
        animator.currentSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Without this the next ace would read the slid X as the resting one.
                label.setX(restX);
            }
        });
        animator.trackViews(label);
        animator.currentSet.start();
    }

    /**
     * The serving player's fault label shows the text and blinks.
     */
    private void playFault(TennisBallAnimator animator, String text, boolean isLeft) {
        TextView label = isLeft ? mFaultL : mFaultR;
        label.setText(text);
        animator.blink(label, isLeft);
    }

    /**
     * The plain text pop-in shared by all status events; they reuse one cached set, fadeSet, and
     * only the text changes.
     */
    private void showText(String text) {
        mCenter.setText(text);
        ballAnimator.currentSet = new AnimatorSet();
        // The cached set serves every status text, since the text is set on mCenter before it
        // starts.
        if (ballAnimator.fadeSet != null) {
            ballAnimator.currentSet = ballAnimator.fadeSet;
        } else {
            ballAnimator.currentSet.play(createTextSet(mCenter));
            ballAnimator.currentSet.addListener(ballAnimator.cancelListener);
            ballAnimator.fadeSet = ballAnimator.currentSet;
        }
        ballAnimator.trackViews(mCenter);
        ballAnimator.currentSet.start();
    }

    private AnimatorSet createTextSet(TextView text) {
        AnimatorSet set = new AnimatorSet();
        // With one value the alpha animates from whatever it is at start to 1, so a half-faded
        // label finishes the fade.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(text, View.ALPHA, 1f).setDuration(250);
        // Scale bounces in over 750 ms, three times as long as the fade-in.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(text, View.SCALE_X, 0.3f, 1f).setDuration(750);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(text, View.SCALE_Y, 0.3f, 1f).setDuration(750);
        scaleX.setInterpolator(new BounceInterpolator());
        scaleY.setInterpolator(new BounceInterpolator());
        set.playTogether(alpha, scaleX, scaleY);
        return set;
    }
}
