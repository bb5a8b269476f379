package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import com.evtetra.sportsbook.viewstate.m;

public class TsupisWaitingPresenter$$ViewStateProvider extends m {

    @Override
    public com.a.a.b.a_2<? extends com.a.a.i> getViewState() {
        // Returns a new state object on every call.
        return new TsupisWaitingView$$State();
    }

}
