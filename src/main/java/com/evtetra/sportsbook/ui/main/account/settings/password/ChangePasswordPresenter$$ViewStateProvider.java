/*
 * Supplies the MVP framework with a new ChangePasswordView$$State to serve as the presenter's view
 * state.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new ChangePasswordView$$State();
    }
}
