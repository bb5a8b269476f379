package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Supplies a new command-queue view state for the presenter.
 */
public class EurosetWaitingPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends i> getViewState() {
        return new EurosetWaitingView$$State();
    }
}
