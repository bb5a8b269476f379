/*
 * Supplies the view state for PasswordRecoveryStatusPresenter. Each call to getViewState builds a
 * new PasswordRecoveryStatusView$$State, which stores commands and forwards each call to the views
 * that are attached.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.status;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class PasswordRecoveryStatusPresenter$$ViewStateProvider extends ViewStateProvider {

    public PasswordRecoveryStatusPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PasswordRecoveryStatusView$$State();
    }
}
