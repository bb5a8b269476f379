package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

public class PassportDataPresenter$$ViewStateProvider extends m {

    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        // A new state object is made on each call.
        return new PassportDataView$$State();
    }
}
