/*
 * Logs the user out through the injected AuthDelegate and then tells the view to close its screen.
 */
package com.evtetra.sportsbook.ui.base.presenter;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.ui.base.view.BaseRegistrationView;

public class LogoutPresenter extends BasePresenter<BaseRegistrationView> {

    private final AuthDelegate authDelegate;

    public LogoutPresenter(AuthDelegate aD) {
        authDelegate = aD;
    }

    public void logout() {
        authDelegate.logOut();
        // closeScreen uses SkipStrategy, so with no view attached it is dropped, while logOut has
        // already run.
        getViewState().closeScreen();
    }
}
