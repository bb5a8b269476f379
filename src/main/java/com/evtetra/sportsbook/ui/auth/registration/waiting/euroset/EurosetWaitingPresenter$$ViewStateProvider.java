package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies a new command-queue view state for the presenter.
 */
public class EurosetWaitingPresenter$$ViewStateProvider extends m {
    @Override
    public a_2<? extends i> getViewState() {
        return new EurosetWaitingView$$State();
    }
}
