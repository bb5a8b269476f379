package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Gives each presenter a new command-queue view state for UserInfoView.
 */
public class UserInfoPresenter$$ViewStateProvider extends m {
    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        return new UserInfoView$$State();
    }
}
