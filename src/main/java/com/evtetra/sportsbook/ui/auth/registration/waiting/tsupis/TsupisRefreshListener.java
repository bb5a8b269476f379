/*
 * Pull-to-refresh handler that asks the fragment's presenter for a new status at once; the
 * presenter must already be bound when the user swipes.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import android.support.v4.widget.SwipeRefreshLayout;

final class TsupisRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TsupisWaitingFragment fragment;

    TsupisRefreshListener(TsupisWaitingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.presenter.loadStatus();
    }
}
