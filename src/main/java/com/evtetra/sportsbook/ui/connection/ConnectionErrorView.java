/*
 * Adds requests to close the screen or show the splash screen to the inherited error and loading
 * view methods.
 */
package com.evtetra.sportsbook.ui.connection;

import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

interface ConnectionErrorView extends MvpErrorView, MvpLoadingView {

    void closeScreen();

    void showSplashScreen();

}
