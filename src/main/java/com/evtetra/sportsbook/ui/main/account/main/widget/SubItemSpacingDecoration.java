/*
 * Item decoration that adds a fixed top gap above every item except the first. The gap is read
 * once from the margin_small dimension, so the list has no extra space at its top edge.
 */
package com.evtetra.sportsbook.ui.main.account.main.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtetra.sportsbook.R;

public final class SubItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int topSpacing;

    public SubItemSpacingDecoration(final Context context) {
        Resources resources = context.getResources();
        this.topSpacing = resources.getDimensionPixelOffset(R.dimen.margin_small);
    }

    @Override
    public final void getItemOffsets(final Rect outRect,
                                     final View view,
                                     final RecyclerView parent,
                                     final RecyclerView.State state) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed, so such a
        // view gets no gap, just as position 0 does.
        int position = parent.getChildAdapterPosition(view);
        if (position > 0) {
            outRect.top = topSpacing;
        }
    }
}
