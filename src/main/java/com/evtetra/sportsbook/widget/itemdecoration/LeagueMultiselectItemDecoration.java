/*
 * Draws a divider only between two neighbouring prematch event rows, while reserving the divider's
 * height under every item. The checks in onDraw use child index order on screen, so a row followed
 * by a different holder type, or the last visible row, gets an empty strip. The Context
 * constructor takes the divider drawable and the medium padding as the inset from resources.
 */
package com.evtetra.sportsbook.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.PrematchEventHolder;

public final class LeagueMultiselectItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reused for each child in onDraw, so drawing allocates nothing per frame.
     */
    private final Rect bounds = new Rect();

    private final Drawable divider;
    /**
     * Horizontal gap in pixels kept free at both the left and right ends of each divider.
     */
    private final int inset;

    public LeagueMultiselectItemDecoration(Drawable divider, int inset) {
        this.divider = divider;
        this.inset = inset;
    }

    public LeagueMultiselectItemDecoration(Context context) {
        this(
                ContextCompat.getDrawable(context, R.drawable.divider_games_prematch),
                context.getResources().getDimensionPixelSize(R.dimen.padding_medium)
        );
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved under every item, so rows whose divider is skipped keep a blank gap of
        // the same height.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);

            if (!(holder instanceof PrematchEventHolder)) {
                continue;
            }

            // The last attached child has no neighbour to test, so no divider is drawn under it
            // even if a further prematch row exists off screen.
            if (i + 1 >= childCount) {
                continue;
            }

            // Neighbours are compared by child index, which follows the laid-out order rather than
            // the adapter position.
            final View nextChild = parent.getChildAt(i + 1);
            final RecyclerView.ViewHolder nextHolder = parent.getChildViewHolder(nextChild);

            if (!(nextHolder instanceof PrematchEventHolder)) {
                continue;
            }

            parent.getDecoratedBoundsWithMargins(child, bounds);

            // Adding translationY makes the divider follow the row during item animations.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());

            divider.setBounds(inset, bottom - divider.getIntrinsicHeight(), parent.getWidth() - inset, bottom);
            // Copying the row's drawable state lets a stateful divider follow the row's pressed or
            // activated look.
            divider.setState(child.getDrawableState());
            divider.draw(c);
        }

        c.restore();
    }
}
