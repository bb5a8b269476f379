/*
 * Adapts a SwipeRefreshLayout to MvpLoadingView: show and hide each post a small runnable to the
 * layout instead of calling setRefreshing directly, so the change runs on the UI thread.
 */
package com.evtetra.sportsbook.util.progress;

import android.support.v4.widget.SwipeRefreshLayout;

import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

public class SwipeRefreshLoadingView implements MvpLoadingView {

    /**
     * Package-private so ShowLoadingRunnable and HideLoadingRunnable can reach the layout.
     */
    final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshLoadingView(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void showLoadingIndicator() {
        refreshLayout.post(new ShowLoadingRunnable(this));
    }

    @Override
    public void hideLoadingIndicator() {
        refreshLayout.post(new HideLoadingRunnable(this));
    }
}
