/*
 * Runs the wrapper's screen size action when the size button is clicked, reading the field at
 * click time.
 */
package com.evtetra.sportsbook.widget.player;

import android.view.View;

final class ScreenSizeClickListener implements View.OnClickListener {
    private final SimpleExoPlayerWrapperView wrapper;

    ScreenSizeClickListener(SimpleExoPlayerWrapperView wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View view) {
        if (wrapper.screenSizeChangeAction != null) {
            wrapper.screenSizeChangeAction.call();
        }
    }
}
