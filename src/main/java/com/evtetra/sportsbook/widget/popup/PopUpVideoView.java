/*
 * A floating video popup that lives in its own WindowManager window and can be dragged,
 * pinch-scaled on non-phone devices, faded and flung away. Once the finger passes the slop,
 * onInterceptTouchEvent takes the gesture from the child buttons, and onTouchEvent then moves the
 * window by rewriting layoutParams. Pinching changes scaleFactor, onMeasure applies it to the
 * size, and that measured size bounds every drag step. Closing goes either through close, which
 * first notifies the listener, or through closeWithoutCallback, and the closed flag keeps the
 * teardown to a single run.
 */
package com.evtetra.sportsbook.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.PopUpViewState;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionView;
import com.evtetra.sportsbook.ui.main.base.MainView;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.player.SimpleExoPlayerWrapperView;

import java.util.ArrayList;

public class PopUpVideoView extends FrameLayout {

    @BindView(R.id.simpleExoPlayerWrapperView)
    SimpleExoPlayerWrapperView mSimpleExoPlayerWrapperView;

    @BindView(R.id.ivFullscreen)
    AppCompatImageView mFullscreenBtn;

    @BindView(R.id.ivVideoControl)
    AppCompatImageView mVideoControls;

    @BindView(R.id.ivClose)
    AppCompatImageView mClose;

    @BindView(R.id.invisibleVideoClickHelper)
    View mInvisibleVideoHelper;

    /**
     * Minimum pointer travel on either axis, 15dp in pixels, before a move counts as a drag.
     */
    private final float touchSlop;
    /**
     * Last raw pointer position in screen pixels; each drag step moves the window by the distance
     * from this point and then resets it to the current pointer.
     */
    private float downX;
    private float downY;
    /**
     * Cumulative pinch zoom, clamped by ScaleListener to between 1 and maxScale and applied to
     * both dimensions in onMeasure.
     */
    private float scaleFactor;
    /**
     * Scaled size from the last onMeasure, used to clamp and fade the window while dragging.
     */
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Set to 2 when a pinch begins and lowered by each ACTION_UP during a drag; while it is above
     * 1, drag moves are swallowed without moving the window.
     */
    private int touchDepth;
    /**
     * Lowest position the popup's bottom edge may reach; starts at the screen height and can be
     * replaced by setBottomBorder.
     */
    private int bottomBorder;
    private Uri videoUri;
    /**
     * Stays 1 on phones, so no zoom is possible there.
     */
    private float maxScale;

    private PopUpViewState viewState;

    private boolean dragging;
    private boolean scaling;
    /**
     * Set only by closeWithoutCallback; both close paths check it so the listener call and window
     * removal happen once.
     */
    private boolean closed;

    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;

    private PopupVideoClickListener clickListener;
    private GameArgsForPlayer gameArgs;
    private ScaleGestureDetector scaleDetector;
    private int screenWidth;
    private int screenHeight;

    public PopUpVideoView(Context context, WindowManager.LayoutParams layoutParams, WindowManager windowManager, PopUpViewState popUpViewState) {
        super(context);
        this.touchDepth = 0;
        this.scaleFactor = 1.0f;
        this.bottomBorder = AndroidUtils.getScreenHeight();
        this.maxScale = 1.0f;
        // Screen size is captured once here and used for all later clamping.
        this.screenWidth = AndroidUtils.getScreenWidth();
        this.screenHeight = AndroidUtils.getScreenHeight();
        // Seeds the last pointer position with the window's position until the first ACTION_DOWN.
        this.downX = layoutParams.x;
        this.downY = layoutParams.y;
        this.touchSlop = AndroidUtils.convertDpToPixel(15f, getContext());
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.viewState = popUpViewState;
        // On phones scaleDetector stays null and maxScale stays 1, so pinch zoom is off.
        if (!ViewUtils.isPhone(context)) {
            // The formula below takes half of screen width plus height and divides it by popup
            // width plus height plus 2: a 1200x1920 screen and a 400x300 popup give 1560 / 702,
            // about 2.22.
            this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
            // Ограничение масштаба относительно размеров экрана
            this.maxScale = ((screenWidth + screenHeight) * 2 / 4f) / (layoutParams.width + layoutParams.height + 2);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so ButterKnife binds the
        // layout's children into this view's fields.
        View view = inflater.inflate(R.layout.w_popup_video, this, true);
        ButterKnife.bind(view);

        mSimpleExoPlayerWrapperView.setResizeMode(3);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // These locals shadow the fields: the locals hold the current raw pointer, the fields hold
        // the last recorded one.
        float downX = ev.getRawX();
        float downY = ev.getRawY();
        // ACTION_DOWN is only recorded, not intercepted, so plain taps still reach the child
        // buttons.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downX = downX;
            this.downY = downY;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && (Math.abs(this.downX - downX) >= touchSlop || Math.abs(this.downY - downY) >= touchSlop)) {
            // Once the slop is crossed, the gesture is taken from the children, and the start
            // point moves here so the first drag step does not jump by the slop distance.
            dragging = true;
            this.downX = downX;
            this.downY = downY;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean consume = false;

        // The detector sees every event, drag included, so a second finger can start a pinch at
        // any time.
        if (scaleDetector != null)
            scaleDetector.onTouchEvent(ev);

        // During a pinch, events are consumed but the window is not moved.
        if (scaling) {
            consume = true;
        } else if (dragging) {
            float currentX = ev.getRawX();
            float currentY = ev.getRawY();

            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {

                if (touchDepth > 1) {
                    return true;
                }

                float deltaX = currentX - this.downX;
                float deltaY = currentY - this.downY;

                // Compound assignment narrows the float sum to the int window coordinate.
                layoutParams.x += deltaX;
                layoutParams.y += deltaY;

                // x stays between -halfWidth and screenWidth - measuredWidth + halfWidth, so at
                // most half the popup leaves either side; width 400 on a 1080 screen gives -200 to
                // 880.
                int halfWidth = measuredWidth / 2;

                if (layoutParams.x < -halfWidth) {
                    layoutParams.x = -halfWidth;
                } else if (layoutParams.x > screenWidth - measuredWidth + halfWidth) {
                    layoutParams.x = screenWidth - measuredWidth + halfWidth;
                }

                // Opacity falls linearly from 1 at the screen edge to 0.5 at half off-screen:
                // width 400 and x = -100 give 1 + 0.5 * -100 / 200 = 0.75.
                float alpha = 1.0f;
                if (layoutParams.x < 0) {
                    alpha += 0.5f * (float) layoutParams.x / halfWidth;
                } else if (layoutParams.x > screenWidth - measuredWidth) {
                    alpha -= 0.5f * (float) (layoutParams.x - screenWidth + measuredWidth) / halfWidth;
                }

                // Skips negligible changes, since each setAlpha also updates the helper view.
                if (Math.abs(getAlpha() - alpha) > 0.00001) {
                    setAlpha(alpha);
                }

                // y stays between 0 and bottomBorder minus the scaled height.
                if (layoutParams.y < 0) {
                    layoutParams.y = 0;
                } else if (layoutParams.y > bottomBorder - measuredHeight) {
                    layoutParams.y = bottomBorder - measuredHeight;
                }

                // The popup moves by changing its window's layout params, not its position inside
                // a parent.
                windowManager.updateViewLayout(this, layoutParams);

                // The last point is rebased so the next move applies only the new distance.
                this.downX = currentX;
                this.downY = currentY;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                if (touchDepth > 0)
                    touchDepth--;
                ArrayList<Animator> animators = new ArrayList<>();
                // The fade is played only when the popup snaps off; a plain release leaves alpha
                // as the drag set it.
                animators.add(ObjectAnimator.ofFloat(this, "alpha", 0f));
                boolean snapToX = false;
                // Releasing more than a quarter width off the left (width 400: x below -100) or
                // off the right slides the popup fully off that side while fading it to 0 over 200
                // ms; otherwise it stays where it was dropped.
                if (layoutParams.x < -measuredWidth / 4) {
                    animators.add(ObjectAnimator.ofFloat(this, "translationX", layoutParams.x - measuredWidth));
                    snapToX = true;
                } else if (layoutParams.x + measuredWidth > screenWidth + measuredWidth / 4) {
                    animators.add(ObjectAnimator.ofFloat(this, "translationX", screenWidth));
                    snapToX = true;
                }

                if (snapToX) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.setDuration(200);
                    animatorSet.playTogether(animators);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // After the slide, the popup is hidden and closed with the listener
                            // callback.
                            setVisibility(GONE);
                            close();
                        }
                    });
                }
                // Dragging ends on every ACTION_UP, whether or not the popup snapped off.
                dragging = false;
            }
            consume = true;
        }

        // Returns false when the popup is neither scaling nor dragging.
        return consume;
    }

    /**
     * Kept so the ObjectAnimator "alpha" property can still find this override by reflection after
     * code shrinking.
     */
    @Keep
    @Override
    public void setAlpha(float alpha) {
        // The click helper's opacity is the inverse of the popup's: 0 at alpha 1, and 0.25 at 0.75
        // as the popup fades near an edge.
        mInvisibleVideoHelper.setAlpha(1f - alpha);
        super.setAlpha(alpha);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The incoming size is scaled, e.g. 400 * 1.5 = 600, and stored for drag clamping.
        measuredWidth = (int) (viewWidth * scaleFactor);
        measuredHeight = (int) (viewHeight * scaleFactor);

        // The rebuilt specs carry the scaled size into FrameLayout's own measuring.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, widthMeasureSpec);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void play(Uri uri) {
        // The URI is stored because openFullScreen needs it.
        videoUri = uri;
        // Shows the pause icon because playback starts now.
        mVideoControls.setImageResource(R.drawable.ic_popup_pause);
        mSimpleExoPlayerWrapperView.play(uri);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.ivClose)
    void onCloseBtnClick() {
        close();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.ivVideoControl)
    void onVideoControls() {
        // The icon always shows the action the next tap will perform.
        if (mSimpleExoPlayerWrapperView.isVideoPlaying()) {
            mVideoControls.setImageResource(R.drawable.ic_popup_play);
            mSimpleExoPlayerWrapperView.pause();
        } else {
            mVideoControls.setImageResource(R.drawable.ic_popup_pause);
            mSimpleExoPlayerWrapperView.resume();
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.ivFullscreen)
    void openFullScreen() {
        // Does nothing unless the host context is a MainView and both gameArgs and videoUri are
        // set; the popup is then removed without notifying clickListener.
        if (getContext() instanceof MainView && gameArgs != null && videoUri != null) {
            ((MainView) getContext()).showFullscreen(videoUri, gameArgs);
            closeWithoutCallback();
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.invisibleVideoClickHelper)
    void navigateToEvent() {
        // Without gameArgs the tap is ignored; otherwise the "game" screen opens with a bundle
        // built from the game id, and the popup stays open.
        if (gameArgs != null) {
            Bundle bundle = EventController.makeBundle(gameArgs.getGameId(), false);
            ((TargetTransitionView) getContext()).showScreen("game", bundle);
        }
    }

    public void close() {
        // A second close, for example a snap-off animation ending after the close button, returns
        // here without notifying the listener again.
        if (closed) {
            return;
        }
        // The listener is told before the window is removed.
        if (clickListener != null) {
            clickListener.onCloseClick();
        }
        closeWithoutCallback();
    }

    /**
     * Marks the state closed, releases the player, and removes the window. removeView throws if
     * the view is not attached, so calls after the first return early.
     */
    public void closeWithoutCallback() {
        if (closed) {
            return;
        }
        // The flag is set before teardown, so any re-entrant close call returns early.
        closed = true;
        viewState.close();
        mSimpleExoPlayerWrapperView.releaseExoPlayer();
        windowManager.removeView(this);
    }

    public void setBottomBorder(int bottomBorder) {
        // Affects only later drag steps; the window is not repositioned now.
        this.bottomBorder = bottomBorder;
    }

    /**
     * Receives pinch gestures, which exist only when scaleDetector was created on a non-phone
     * device.
     */
    private final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Factors multiply up: 1.5 * 1.2 = 1.8, and with maxScale 2.22 a further 1.5 would
            // give 2.7, clamped to 2.22.
            scaleFactor *= detector.getScaleFactor();

            scaleFactor = Math.max(1.0f, Math.min(scaleFactor, maxScale));
            // A new layout pass lets onMeasure apply the new factor.
            requestLayout();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Raising touchDepth makes the drag ignore moves until enough ACTION_UP events have
            // come in after the pinch.
            touchDepth = 2;
            scaling = true;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            scaling = false;
        }
    }

    public void setPopupVideoClickListener(PopupVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called from close, before the popup's window is removed, but not from closeWithoutCallback.
     */
    public interface PopupVideoClickListener {
        void onCloseClick();
    }

    /**
     * Needed by both openFullScreen and navigateToEvent; each does nothing while this is null.
     */
    public void setGameArgsForPlayer(GameArgsForPlayer gameArgs) {
        this.gameArgs = gameArgs;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    /**
     * The value is not clamped and no layout is requested, so it takes effect at the next measure
     * pass.
     */
    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

}
