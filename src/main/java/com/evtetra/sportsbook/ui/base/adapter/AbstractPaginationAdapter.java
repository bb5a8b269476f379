package com.evtetra.sportsbook.ui.base.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Adapter for paged lists: binding a row near the end of the list asks the callback for the next
 * page, once for each list size. Subclasses call super.onBindViewHolder.
 */
public abstract class AbstractPaginationAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * How many rows before the end the next page is asked for.
     */
    private static final int LOAD_MORE_THRESHOLD = 5;

    private PaginationCallback paginationCallback;
    private int requestedForCount = -1;

    public void setPaginationCallback(PaginationCallback paginationCallback) {
        this.paginationCallback = paginationCallback;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int itemCount = getItemCount();
        if (paginationCallback != null && position >= itemCount - LOAD_MORE_THRESHOLD
                && itemCount != requestedForCount) {
            requestedForCount = itemCount;
            paginationCallback.loadMore();
        }
    }

    public interface PaginationCallback {
        void loadMore();
    }
}
