/*
 * Runs the wrapper's detach action when the detach button is clicked, reading the field at click
 * time.
 */
package com.evtetra.sportsbook.widget.player;

import android.view.View;

final class DetachClickListener implements View.OnClickListener {
    private final SimpleExoPlayerWrapperView wrapper;

    DetachClickListener(SimpleExoPlayerWrapperView wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View view) {
        if (wrapper.detachAction != null) {
            wrapper.detachAction.call();
        }
    }
}
