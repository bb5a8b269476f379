package com.evtetra.sportsbook.ui.splash;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies a new SplashView$$State each time a view state is requested.
 */
public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh state per presenter, so one presenter's queued navigation never reaches
        // another's view.
        return new SplashView$$State();
    }
}
