package com.evtetra.sportsbook.ui.common.transition;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;
import com.a.a.b.a_2;

/**
 * Supplies the view-state proxy that commands go through for this presenter.
 */
public class TargetTransitionPresenter$$ViewStateProvider extends m {

    @Override
    public a_2<? extends i> getViewState() {
        return new TargetTransitionView$$State();
    }
}
