/*
 * Runnable that turns on the refresh spinner of the given SwipeRefreshLoadingView's layout when
 * run.
 */
package com.evtetra.sportsbook.util.progress;

final class ShowLoadingRunnable implements Runnable {

    private final SwipeRefreshLoadingView loadingView;

    ShowLoadingRunnable(SwipeRefreshLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public final void run() {
        loadingView.refreshLayout.setRefreshing(true);
    }
}
