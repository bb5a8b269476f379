package com.evtetra.sportsbook.ui.main.account.settings.password;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies a fresh ChangePasswordView$$State for each presenter's view state.
 */
public class ChangePasswordPresenter$$ViewStateProvider extends m {

    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        return new ChangePasswordView$$State();
    }
}
