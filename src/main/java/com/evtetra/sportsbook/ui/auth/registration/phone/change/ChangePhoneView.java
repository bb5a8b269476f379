/*
 * Combines the contracts for hiding the keyboard, showing loading and showing errors with onBack,
 * which the presenter calls after a successful change.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import com.evtetra.sportsbook.ui.base.view.HideableKeyboardView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

interface ChangePhoneView extends HideableKeyboardView, MvpLoadingView, MvpErrorView {

    void onBack();

}
