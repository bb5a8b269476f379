/*
 * Supplies LogoutPresenter's view state: each getViewState call builds a new
 * BaseRegistrationView$$State, which queues and forwards closeScreen commands.
 */
package com.evtetra.sportsbook.ui.base.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.ui.base.view.BaseRegistrationView$$State;

public class LogoutPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseRegistrationView$$State();
    }
}
