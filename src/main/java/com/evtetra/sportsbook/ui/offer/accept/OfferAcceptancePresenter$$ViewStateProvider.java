/*
 * Gives the MVP library a new OfferAcceptanceView$$State on every call, for use as the presenter's
 * view state.
 */
package com.evtetra.sportsbook.ui.offer.accept;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class OfferAcceptancePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new OfferAcceptanceView$$State();
    }
}
