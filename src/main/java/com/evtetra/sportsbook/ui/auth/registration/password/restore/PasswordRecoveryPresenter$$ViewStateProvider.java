/*
 * Gives the Moxy delegate a new PasswordRecoveryView state object for the password recovery
 * presenter, which sends its view calls through it.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PasswordRecoveryPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Instantiate and bind ViewState to Moxy delegate.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PasswordRecoveryView$$State();
    }
}
