package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evtetra.sportsbook.util.Logger;

/**
 * LinearLayoutManager for lists whose data is swapped while a layout is pending: predictive
 * animations are off, and an inconsistency found during layout is dropped instead of crashing.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Off, so no pre-layout pass runs against item positions from before the data changed.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.e(e);
        }
    }
}
