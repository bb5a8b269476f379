package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Gives each presenter a new command-queue view state for UserInfoView.
 */
public class UserInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends i> getViewState() {
        return new UserInfoView$$State();
    }
}
