/*
 * Moves a view's bottom margin as a RecyclerView scrolls: positive dy after a non-positive one
 * marks UP and removes the margin, negative dy after a non-negative one marks DOWN and restores
 * it. The last dy is kept so only a change of sign switches direction, and when a drag starts the
 * margin is set again from the remembered direction.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;

public class ScrollDirectionListener extends RecyclerView.OnScrollListener {

    private final View view;
    /**
     * Starts as NONE, which onScrolled treats like DOWN (margin kept) but a drag start treats like
     * UP (margin 0).
     */
    private int direction = ScrollDirection.NONE;
    private int previousDy;
    private int margin;

    public ScrollDirectionListener(final View view, int margin) {
        this.view = view;
        this.margin = margin;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (previousDy <= 0 && dy > 0) {
            direction = ScrollDirection.UP;
        } else if (previousDy >= 0 && dy < 0) {
            direction = ScrollDirection.DOWN;
        }

        previousDy = dy;

        // Example with margin 48: dy 5 after 0 gives UP and margin 0; a later dy -3 gives DOWN and
        // margin 48; a further dy -2 keeps DOWN because previousDy is already negative.
        final int bottomMargin = direction == ScrollDirection.UP ? 0 : margin;
        AndroidUtils.setMargins(view, 0, 0, 0, bottomMargin);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            final int bottomMargin = direction == ScrollDirection.DOWN ? margin : 0;
            AndroidUtils.setMargins(view, 0, 0, 0, bottomMargin);
        }
    }

    // Scroll direction values kept as plain ints
    final static class ScrollDirection {
        public final static int UP = 1;
        public final static int DOWN = 2;
        public final static int NONE = 3;
    }
}
