/*
 * Gives WithDrawPassportDataPresenter its view state: each getViewState call creates a new
 * PassportDataView$$State that records and forwards the presenter's view calls.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class WithDrawPassportDataPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        MvpViewState<PassportDataMvpView> viewState = new PassportDataView$$State();
        return viewState;
    }
}
