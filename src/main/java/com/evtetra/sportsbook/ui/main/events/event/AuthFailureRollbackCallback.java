/*
 * When authorization fails, tells the presenter's view to roll the preview switch back to the
 * presenter's stored switcher position, passing true as the future-event flag.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import com.evtetra.sportsbook.auth.AuthDelegate;

final class AuthFailureRollbackCallback implements AuthDelegate.AuthFailureCallback {

    private final EventPresenter presenter;

    AuthFailureRollbackCallback(EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {
        presenter.getViewState().rollbackPreviewSwitch(presenter.switcherPosition, true);
    }
}
