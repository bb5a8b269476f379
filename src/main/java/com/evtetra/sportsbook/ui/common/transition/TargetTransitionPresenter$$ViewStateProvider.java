/*
 * Supplies the MVP library with a fresh TargetTransitionView$$State each time this presenter's
 * view state is requested.
 */
package com.evtetra.sportsbook.ui.common.transition;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TargetTransitionPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TargetTransitionView$$State();
    }
}
