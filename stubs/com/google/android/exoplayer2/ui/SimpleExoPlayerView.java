/*
 * Stand-in for SimpleExoPlayerView of ExoPlayer 2 (com.google.android.exoplayer2.ui): not served in a
 * usable form for this app's old API. Own code with only the members the app calls: a frame holding
 * the controller (PlaybackControlView); a touch toggles the controller, as in the library. It shows
 * no video: the stand-in player plays nothing.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {

    private final PlaybackControlView controller;
    private SimpleExoPlayer player;
    private int controllerShowTimeoutMs;
    private int resizeMode;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        controller = new PlaybackControlView(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /** With 0 or less the controller does not hide by itself; the stand-in never hides it on a timer. */
    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    public void setResizeMode(int resizeMode) {
        // Stored only; nothing is resized, unlike ExoPlayer's view.
        this.resizeMode = resizeMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Toggles with no player set too; ExoPlayer's view ignores touches until it has a player.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (controller.isVisible()) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }
}
