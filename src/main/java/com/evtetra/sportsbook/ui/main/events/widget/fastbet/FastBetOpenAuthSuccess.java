/*
 * Runs after auth succeeds for a tap on the fast bet widget. If any coupons exist it shows the
 * delete-coupons alert; otherwise it opens the fast bet screen.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.evtetra.sportsbook.auth.AuthDelegate;

final class FastBetOpenAuthSuccess implements AuthDelegate.AuthSuccessCallback {
    private final FastBetSwitchPresenter presenter;

    FastBetOpenAuthSuccess(FastBetSwitchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess() {
        // hasNoCoupons defaults to false, so the alert is shown until the coupon stream first
        // reports an empty list.
        if (!presenter.hasNoCoupons) {
            presenter.getViewState().showDeleteCouponsAlert();
        } else {
            presenter.getViewState().openFastBetScreen();
        }
    }
}
