/*
 * Runnable that turns off the refresh spinner of the given SwipeRefreshLoadingView's layout when
 * run.
 */
package com.evtetra.sportsbook.util.progress;

final class HideLoadingRunnable implements Runnable {

    private final SwipeRefreshLoadingView loadingView;

    HideLoadingRunnable(SwipeRefreshLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public final void run() {
        loadingView.refreshLayout.setRefreshing(false);
    }
}
