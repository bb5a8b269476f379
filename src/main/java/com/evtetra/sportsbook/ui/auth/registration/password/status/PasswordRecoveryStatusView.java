/*
 * Defines what the status screen's view must do. It combines the keyboard, error and loading
 * operations of the base views with switching the send-again button on and off.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.status;

import com.evtetra.sportsbook.ui.base.view.HideableKeyboardView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

interface PasswordRecoveryStatusView extends HideableKeyboardView, MvpErrorView, MvpLoadingView {
    void enableSendAgainButton(boolean enable);
}
