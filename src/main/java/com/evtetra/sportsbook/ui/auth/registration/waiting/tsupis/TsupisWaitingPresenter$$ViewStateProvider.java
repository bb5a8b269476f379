/*
 * Supplies Moxy with the view state for TsupisWaitingPresenter, creating a new
 * TsupisWaitingView$$State on each call.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import com.arellomobile.mvp.ViewStateProvider;

public class TsupisWaitingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new TsupisWaitingView$$State();
    }

}
