/*
 * A swipe listener that reloads the fragment presenter's status. The null check covers the case
 * where the binder provided no presenter because the home-button flag was set.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import android.support.v4.widget.SwipeRefreshLayout;

final class EurosetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final EurosetWaitingFragment fragment;

    EurosetRefreshListener(EurosetWaitingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if (fragment.mPresenter != null) {
            fragment.mPresenter.loadStatus();
        }
    }
}
