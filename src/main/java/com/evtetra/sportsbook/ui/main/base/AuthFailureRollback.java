/*
 * Handles an auth failure by telling the presenter's view state to roll the selected tab back to
 * presenter.currentTab, read when the failure arrives.
 */
package com.evtetra.sportsbook.ui.main.base;

import com.evtetra.sportsbook.auth.AuthDelegate;

final class AuthFailureRollback implements AuthDelegate.AuthFailureCallback {
    private final MainPresenter presenter;

    @Override
    public final void onFailure() {
        presenter.getViewState().rollbackSelectedTab(presenter.currentTab);
    }

    AuthFailureRollback(MainPresenter presenter) {
        this.presenter = presenter;
    }
}
