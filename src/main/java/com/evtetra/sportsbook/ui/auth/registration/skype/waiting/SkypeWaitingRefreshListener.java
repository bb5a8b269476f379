/*
 * Forwards a pull-to-refresh gesture to the fragment's presenter, whose loadData stops the current
 * poll and countdown and starts a new request.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import android.support.v4.widget.SwipeRefreshLayout;

final class SkypeWaitingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final SkypeWaitingFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.presenter.loadData();
    }

    SkypeWaitingRefreshListener(SkypeWaitingFragment fragment) {
        this.fragment = fragment;
    }
}
