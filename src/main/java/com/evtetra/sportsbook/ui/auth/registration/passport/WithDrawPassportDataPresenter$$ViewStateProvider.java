package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

public class WithDrawPassportDataPresenter$$ViewStateProvider extends m {

    @Override
    public a_2<? extends i> getViewState() {
        // Each call builds a new state object, so presenters never share a command queue.
        a_2<PassportDataMvpView> viewState = new PassportDataView$$State();
        return viewState;
    }
}
