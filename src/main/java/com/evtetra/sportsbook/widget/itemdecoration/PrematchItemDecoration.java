/*
 * Gives every list item the same bottom gap of bottomOffset pixels and draws nothing.
 */
package com.evtetra.sportsbook.widget.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class PrematchItemDecoration extends RecyclerView.ItemDecoration {

    private final int bottomOffset;

    public PrematchItemDecoration(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomOffset;
    }
}
