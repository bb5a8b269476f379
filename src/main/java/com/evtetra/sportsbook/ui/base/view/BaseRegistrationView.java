package com.evtetra.sportsbook.ui.base.view;

import com.evtetra.sportsbook.viewstate.MvpView;

/**
 * Registration screens the presenter can close.
 */
public interface BaseRegistrationView extends MvpView {

    void closeScreen();

}
