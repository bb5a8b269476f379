/*
 * A FrameLayout that shows one animated basketball event at a time on an arena layout. init
 * inflates the layout, binds the child views by id and posts LayoutMeasureTask, which later
 * creates animationHelper and computes the center text's resting Y. setLastEvent is the entry
 * point: it stops any running set, hides the previous views, puts the center text back, then
 * chooses the side-specific views and caption and asks the helper to animate them. Until the
 * posted task has run, setLastEvent does nothing.
 */
package com.evtetra.sportsbook.widget.animation.basketball;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.animation.AnimationEventType;

/**
 * Basketball animation view
 */
public class BasketballAnimationView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind from the inflated w_animation_basketball layout. Fields are
     * package-visible so the binding class and LayoutMeasureTask can reach them.
     */
    @BindView(R.id.basketball_ball) View mBall;
    @BindView(R.id.center_text_basketball) TextView mCenterText;
    @BindView(R.id.foul_team1_gradient) View mFoulTeam1Grad;
    @BindView(R.id.foul_team2_gradient) View mFoulTeam2Grad;
    @BindView(R.id.foul_team1_text) View mFoulTeam1Text;
    @BindView(R.id.foul_team2_text) View mFoulTeam2Text;
    @BindView(R.id.attack_left_basketball) View mAttackLeft;
    @BindView(R.id.attack_right_basketball) View mAttackRight;
    @BindView(R.id.dashline_to_left_basketball) View mDashlineToLeft;
    @BindView(R.id.dashline_to_right_basketball) View mDashlineToRight;
    @BindView(R.id.backboard_left) View mBackboardLeft;
    @BindView(R.id.backboard_right) View mBackboardRight;
    @BindView(R.id.basketball_arena) View mAnimatedLayout;

    /**
     * Null until LayoutMeasureTask runs, and every public entry point checks for that.
     */
    BasketballAnimationHelper animationHelper;
    /**
     * The center text's resting Y, computed by LayoutMeasureTask. It is reapplied before each
     * event because the text animations move the view.
     */
    public float centerTextY;

    public BasketballAnimationView(Context context) {
        super(context);
        init();
    }

    public BasketballAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BasketballAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public BasketballAnimationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * The order matters: the children must exist before binding, and mAnimatedLayout must be bound
     * before the task that reads it is posted. The task is posted rather than run here because
     * sizes are still zero during construction.
     */
    private void init() {
        inflate(getContext(), R.layout.w_animation_basketball, this);
        ButterKnife.bind(this);
        mAnimatedLayout.post(new LayoutMeasureTask(this));
    }

    public void setLastEvent(AnimationEventType type, boolean isMainTeam) {
        if (animationHelper == null) return;

        // Cancelling fires cancelListener, which hides the recorded views. resetViews below runs
        // either way, so views are also hidden when nothing was running.
        if (animationHelper.currentSet != null && animationHelper.currentSet.isRunning()) {
            animationHelper.currentSet.cancel();
            animationHelper.currentSet.removeAllListeners();
        }

        animationHelper.resetViews();
        // The attack animation moves the text's X and the text animations move its Y, so both are
        // reset before reuse.
        mCenterText.setX(0F);
        mCenterText.setY(centerTextY);

        // A null type, such as an unknown code from getTips, leaves the arena blank after the
        // reset above.
        if (type == null) return;
        switch (type) {

            case Foul:
                // Home uses the team1 foul views and away uses the team2 views.
                View gradient = isMainTeam ? mFoulTeam1Grad : mFoulTeam2Grad;
                View text = isMainTeam ? mFoulTeam1Text : mFoulTeam2Text;
                animationHelper.setFoulAnim(isMainTeam, text, gradient);
                break;
            case Attack:
                mCenterText.setText(getResources().getString(R.string.basketball_attack));
                // Despite the variable name, this holds mAttackRight for the away side.
                View left = isMainTeam ? mAttackLeft : mAttackRight;
                animationHelper.setAttackAnim(isMainTeam, mCenterText, left);
                break;
            case FreeThrow:
                mCenterText.setText(getResources().getString(R.string.basketball_free_throw));
                // Home uses the right dashline and backboard, away the left ones.
                animationHelper.setFreeThrowAnim(mBall, isMainTeam ? mDashlineToRight : mDashlineToLeft,
                        mCenterText, isMainTeam ? mBackboardRight : mBackboardLeft, isMainTeam);
                break;
            // The Free1Throw, Free2Throw and Free3Throw cases reuse the free throw animation and
            // its per-side cache, and differ only in caption.
            case Free1Throw:
                mCenterText.setText(getResources().getString(R.string.basketball_free1_throw));
                animationHelper.setFreeThrowAnim(mBall, isMainTeam ? mDashlineToRight : mDashlineToLeft,
                        mCenterText, isMainTeam ? mBackboardRight : mBackboardLeft, isMainTeam);
                break;
            case Free2Throw:
                mCenterText.setText(getResources().getString(R.string.basketball_free2_throw));
                animationHelper.setFreeThrowAnim(mBall, isMainTeam ? mDashlineToRight : mDashlineToLeft,
                        mCenterText, isMainTeam ? mBackboardRight : mBackboardLeft, isMainTeam);
                break;
            case Free3Throw:
                mCenterText.setText(getResources().getString(R.string.basketball_free3_throw));
                animationHelper.setFreeThrowAnim(mBall, isMainTeam ? mDashlineToRight : mDashlineToLeft,
                        mCenterText, isMainTeam ? mBackboardRight : mBackboardLeft, isMainTeam);
                break;
            case OnePoint:
                mCenterText.setText(getResources().getString(R.string.basketball_one_point));
                animationHelper.setOnePointAnim(mBall, isMainTeam ? mBackboardRight : mBackboardLeft,
                        mCenterText, isMainTeam);
                break;
            // All scoring events share setOnePointAnim, and with it the same cached set per side.
            case TwoPoint:
                mCenterText.setText(getResources().getString(R.string.basketball_two_point));
                animationHelper.setOnePointAnim(mBall, isMainTeam ? mBackboardRight : mBackboardLeft,
                        mCenterText, isMainTeam);
                break;
            case ThreePoints:
                mCenterText.setText(getResources().getString(R.string.basketball_three_point));
                animationHelper.setOnePointAnim(mBall, isMainTeam ? mBackboardRight : mBackboardLeft,
                        mCenterText, isMainTeam);
                break;
            case MissedFreeThrow:
                showText(getResources().getString(R.string.basketball_missed_free_throw));
                break;
            case FirstQuarter:
                showText(getResources().getString(R.string.basketball_first_quarter));
                break;
            case SecondQuarter:
                showText(getResources().getString(R.string.basketball_second_half));
                break;
            case ThirdQuarter:
                showText(getResources().getString(R.string.basketball_third_quarter));
                break;
            case FourthQuarter:
                showText(getResources().getString(R.string.basketball_fourth_quarter));
                break;
            case FirstQuarterEnded:
                showText(getResources().getString(R.string.basketball_first_quarter_ended));
                break;
            case SecondQuarterEnded:
                showText(getResources().getString(R.string.basketball_second_quarter_ended));
                break;
            case ThirdQuarterEnded:
                showText(getResources().getString(R.string.basketball_third_quarter_ended));
                break;
            case FourthQuarterEnded:
                showText(getResources().getString(R.string.basketball_fourth_quarter_ended));
                break;
            case OverTime:
                showText(getResources().getString(R.string.basketball_over_time));
                break;
            case OverTimeEnded:
                showText(getResources().getString(R.string.basketball_over_time_ended));
                break;
            case Finished:
                showText(getResources().getString(R.string.basketball_finished));
                break;
            case Period:
                showText(getResources().getString(R.string.basketball_period));
                break;
            case Timeout:
                showText(getResources().getString(R.string.basketball_timeout));
                break;
            // Any other constant, including the football and tennis ones, shows the common "no
            // animation" message.
            default:
                showText(getResources().getString(R.string.common_no_animation));

        }

    }


    /**
     * Only drops the helper's cached sets, so the next events rebuild them; it is a no-op before
     * the helper exists.
     */
    public void clearAnimSets() {
        if (animationHelper != null) animationHelper.clearAnimSets();
    }


    /**
     * Relies on animationHelper being non-null, which holds because it is only called from
     * setLastEvent after that method's null check.
     */
    private void showText(String string) {
        mCenterText.setText(string);
        animationHelper.setMessageAnim(mCenterText);
    }
}
