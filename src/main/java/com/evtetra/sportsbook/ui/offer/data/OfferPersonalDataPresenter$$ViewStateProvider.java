/*
 * Factory that the MVP library calls to create the view state for OfferPersonalDataPresenter; each
 * call returns a new OfferPersonalDataView$$State.
 */
package com.evtetra.sportsbook.ui.offer.data;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class OfferPersonalDataPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OfferPersonalDataView$$State();
    }
}
