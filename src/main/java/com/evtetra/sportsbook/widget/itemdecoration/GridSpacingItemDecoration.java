/*
 * Adds even spacing between the cells of a grid list. Each item's column is its adapter position
 * modulo spanCount, and the horizontal space is split between the two neighbours of each gap so
 * that every gap is exactly spacing wide. With includeEdge the outer left and right edges get the
 * full spacing as well. Every row after the first gets spacing above it.
 */
package com.evtetra.sportsbook.widget.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, false);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adjacent adapter positions fill the columns left to right, so position 7 with spanCount
        // 3 falls in column 1.
        final int position = parent.getChildAdapterPosition(view); // item position
        final int column = position % spanCount; // item column

        // Example with spanCount 3 and spacing 30: with the edge, columns 0, 1 and 2 get
        // left/right of 30/10, 20/20 and 10/30, so each inner gap is 10+20=30. Without the edge
        // they get 0/20, 10/10 and 20/0, and the gaps are again 20+10=30.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        // Only the first spanCount positions sit in the top row, and they get no top space even
        // when includeEdge is set.
        if (position >= spanCount) {
            outRect.top = spacing; // item top
        }
    }
}
