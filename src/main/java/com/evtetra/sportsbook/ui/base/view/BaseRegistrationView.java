/*
 * View contract with one command, closeScreen, sent by LogoutPresenter after logout.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

public interface BaseRegistrationView extends MvpView {

    void closeScreen();

}
