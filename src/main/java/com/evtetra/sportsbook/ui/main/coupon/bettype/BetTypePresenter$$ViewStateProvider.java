/*
 * Supplies a new BetTypeView$$State on each call, the object that buffers and replays the
 * presenter's view commands.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BetTypePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BetTypeView$$State();
    }

}
