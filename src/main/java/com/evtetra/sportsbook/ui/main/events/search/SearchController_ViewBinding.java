/*
 * ButterKnife binding for SearchController: the constructor looks up the result list, empty view
 * and search field in the inflated layout and assigns them to the controller, and unbind clears
 * them again.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.CleanableEditText;

public final class SearchController_ViewBinding implements Unbinder {
    private SearchController target;

    public SearchController_ViewBinding(SearchController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type, so the
        // layout must contain all three views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvSearchResult, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.flEmptyView, "field 'mEmptyView'", FrameLayout.class);
        target.mCleanableEditText = Utils.findRequiredViewAsType(source, R.id.cleSearch, "field 'mCleanableEditText'", CleanableEditText.class);
    }

    @Override
    public void unbind() {
        SearchController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind throws instead of running again.
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mCleanableEditText = null;
    }
}
