/*
 * Stand-in for PlaybackControlView of ExoPlayer 2 (com.google.android.exoplayer2.ui): not served in a
 * usable form for this app's old API. Own code: it inflates the app's exo_playback_control_view
 * layout (as the library lets an app do), shows and hides it and reports that to its listener. It
 * has no playback buttons of its own, since the stand-in player plays nothing.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class PlaybackControlView extends FrameLayout {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private VisibilityListener visibilityListener;

    public PlaybackControlView(Context context) {
        super(context);
        // Without this layout in the app the controller stays empty; ExoPlayer ships its own
        // default.
        int layoutId = getResources().getIdentifier("exo_playback_control_view", "layout", context.getPackageName());
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setShown(VISIBLE);
    }

    public void hide() {
        setShown(GONE);
    }

    private void setShown(int visibility) {
        if (getVisibility() != visibility) {
            setVisibility(visibility);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(visibility);
            }
        }
    }
}
