/*
 * Calls the password recovery presenter makes on its view: the inherited keyboard, error and
 * loading calls, plus a snackbar and the repeat sending screen.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import com.evtetra.sportsbook.ui.base.view.HideableKeyboardView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

interface PasswordRecoveryView extends HideableKeyboardView, MvpErrorView, MvpLoadingView {

    void showSnackBar(String text);

    void openRepeatSendingScreen(String email);

}
