package com.evtetra.sportsbook.ui.auth.registration.password.status;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

public class PasswordRecoveryStatusPresenter$$ViewStateProvider extends m {

    public PasswordRecoveryStatusPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public a_2<? extends i> getViewState() {
        // Each call creates a separate PasswordRecoveryStatusView$$State instance.
        return new PasswordRecoveryStatusView$$State();
    }
}
