package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies a fresh command buffer as the presenter's view state.
 */
public class NewUserInfoPresenter$$ViewStateProvider extends m {
    @Override
    public com.a.a.b.a_2<? extends com.a.a.i> getViewState() {
        return new NewUserView$$State();
    }
}
