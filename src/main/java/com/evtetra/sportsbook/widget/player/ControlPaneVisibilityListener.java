/*
 * Forwards changes in the player's control pane visibility to the wrapper's callback as a boolean:
 * true only for VISIBLE.
 */
package com.evtetra.sportsbook.widget.player;

import android.view.View;

final class ControlPaneVisibilityListener implements com.google.android.exoplayer2.ui.PlaybackControlView.VisibilityListener {
    private final SimpleExoPlayerWrapperView wrapper;

    ControlPaneVisibilityListener(SimpleExoPlayerWrapperView wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // The field is read on each change, so an action set after construction still takes
        // effect, and null simply drops the event.
        if (wrapper.controlPaneVisibilityChangeAction != null) {
            wrapper.controlPaneVisibilityChangeAction.call(visibility == View.VISIBLE);
        }
    }
}
