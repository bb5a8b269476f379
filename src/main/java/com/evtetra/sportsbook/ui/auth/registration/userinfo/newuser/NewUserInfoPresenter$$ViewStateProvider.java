/*
 * Supplies the MVP library with a new NewUserView$$State that holds and replays this presenter's
 * view commands.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import com.arellomobile.mvp.ViewStateProvider;

public class NewUserInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new NewUserView$$State();
    }
}
