/*
 * Supplies the view-state object for the coupon presenter, returning a new CouponView$$State for
 * each call.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CouponPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CouponView$$State();
    }
}
