/*
 * Reserves room under every list item for a divider and draws it only under checkable rows. The
 * reserved height is the divider's intrinsic height, and the divider is painted inside that strip.
 */
package com.evtetra.sportsbook.widget.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtetra.sportsbook.widget.CheckableLinearLayoutWithCheckbox;

public final class LeagueGamesMultiselectItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reused for each child in onDraw, so drawing allocates nothing per frame.
     */
    private final Rect bounds = new Rect();

    private final Drawable divider;
    /**
     * Horizontal gap in pixels kept free at both the left and right ends of each divider.
     */
    private final int inset;

    public LeagueGamesMultiselectItemDecoration(Drawable divider, int inset) {
        this.divider = divider;
        this.inset = inset;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved under every item, including rows that never get a divider drawn.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();

        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);

            if (!(child instanceof CheckableLinearLayoutWithCheckbox)) {
                continue;
            }

            parent.getDecoratedBoundsWithMargins(child, bounds);

            // Adding the child's translationY keeps the divider attached to the row while item
            // animations move it.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());

            divider.setBounds(inset, bottom - divider.getIntrinsicHeight(), parent.getWidth() - inset, bottom);
            // Copying the row's drawable state lets a stateful divider follow the row's checked or
            // pressed look.
            divider.setState(child.getDrawableState());
            divider.draw(c);
        }

        c.restore();
    }
}
