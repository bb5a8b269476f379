/*
 * Sets bottom spacing by row type in a live list and draws dividers between game rows. Sport event
 * rows get a fixed bottom offset and game rows get room equal to the divider's height. onDraw
 * paints the divider into that room only when a game row is directly followed by another game row
 * among the attached children. Other holder types get nothing from this decoration.
 */
package com.evtetra.sportsbook.widget.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtetra.sportsbook.ui.main.events.SportEventHolder;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;

public final class LiveItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reused for each child in onDraw, so drawing allocates nothing per frame.
     */
    private final Rect bounds = new Rect();

    /**
     * Pixel gap under sport event rows; no divider is drawn there.
     */
    private final int sportEventBottomOffset;
    private final Drawable gameDivider;
    /**
     * Horizontal gap in pixels kept free at both ends of each game divider.
     */
    private final int inset;

    public LiveItemDecoration(int sportEventBottomOffset,
                              Drawable gameDivider,
                              int inset) {
        this.sportEventBottomOffset = sportEventBottomOffset;
        this.gameDivider = gameDivider;
        this.inset = inset;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

        if (holder instanceof SportEventHolder) {
            // The else-if order matters only if a holder were both types; the sport event offset
            // would win.
            outRect.bottom = sportEventBottomOffset;
        } else if (holder instanceof GameItemHolder) {
            // Holders of any other type leave outRect as it was passed in.
            outRect.bottom = gameDivider.getIntrinsicHeight();
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        c.save();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);

            if (!(holder instanceof GameItemHolder)) {
                continue;
            }

            // The last attached child is skipped, so the final game row on screen shows an empty
            // divider strip.
            if (i + 1 >= childCount) {
                continue;
            }

            final View nextChild = parent.getChildAt(i + 1);
            final RecyclerView.ViewHolder nextEventHolder = parent.getChildViewHolder(nextChild);

            if (!(nextEventHolder instanceof GameItemHolder)) {
                continue;
            }

            parent.getDecoratedBoundsWithMargins(child, bounds);

            // Adding translationY keeps the divider on its row while item animations move it.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());

            // Unlike the league decorations, the divider state is not copied from the row, so it
            // always draws in its current state.
            gameDivider.setBounds(inset, bottom - gameDivider.getIntrinsicHeight(), parent.getWidth() - inset, bottom);
            gameDivider.draw(c);
        }

        c.restore();
    }
}
