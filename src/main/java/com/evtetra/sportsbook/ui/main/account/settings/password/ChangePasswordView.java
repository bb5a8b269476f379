/*
 * Defines what the change-password presenter can ask of its screen: snackbars and a return to
 * settings, plus the keyboard, loading and error calls inherited from the extended interfaces.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import com.evtetra.sportsbook.ui.base.view.HideableKeyboardView;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

interface ChangePasswordView extends HideableKeyboardView, LoadingWithRequestIdView, MvpErrorView {

    void showSnackBarError(String message);

    void showSnackBarError(int messageRes);

    void showSnackBarSuccess(int messageRes);

    void openSettingsScreen();

}
