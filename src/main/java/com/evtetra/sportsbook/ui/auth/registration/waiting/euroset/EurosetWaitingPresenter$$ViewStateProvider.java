/*
 * Gives Moxy a fresh instance of the waiting view's State class for the presenter; that class
 * queues commands while no view is attached.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class EurosetWaitingPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EurosetWaitingView$$State();
    }
}
