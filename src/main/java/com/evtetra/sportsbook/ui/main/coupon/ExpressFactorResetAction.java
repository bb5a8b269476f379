/*
 * Accepts changed odds on the coupon by returning the controller to the MAKE_BETS state and
 * relabelling affected items with their events' current factors. It also resets the adapter's
 * change counter, makes the current express factor the accepted low value, and redraws the
 * selected coupon kind.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.util.FormatUtils;

import rx.functions.Action0;

final class ExpressFactorResetAction implements Action0 {

    private final CouponController controller;

    ExpressFactorResetAction(CouponController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        controller.couponState = CouponController.CouponState.MAKE_BETS;

        // accept the changed factors of all items
        CouponAdapter adapter = controller.adapter;
        // The counter is zeroed before the loop because every pending change is accepted here.
        adapter.factorChangesCount = 0;
        for (int i = 0; i < adapter.items.size(); i++) {
            CouponItems.BaseItem item = adapter.items.get(i);
            if (item instanceof CouponItems.Item) {
                CouponItems.Item couponItem = (CouponItems.Item) item;
                // Only items with a non-null, enabled label state are rewritten, each to its
                // event's current factor, and only those rows are redrawn.
                if (couponItem.state != null && couponItem.state.enabled) {
                    String currentFactor = couponItem.getMarketEvent().getCurrentFactor();
                    couponItem.state = new CouponItems.LabelState(currentFactor, false);
                    adapter.notifyItemChanged(i);
                }
            }
        }

        CouponPresenter presenter = controller.presenter;
        // Copying expressFactor into expressFactorLow makes the current value the new baseline,
        // and the formatted factor is shown.
        presenter.expressFactorLow = presenter.expressFactor;
        String factor = FormatUtils.formatFactor(presenter.expressFactor);
        presenter.getViewState().showExpressFactor(factor, null);

        // Redraws the selected coupon kind after the state and factors have changed.
        controller.showCouponKind(controller.mCouponsKinds.getSelectedPosition());
    }
}
