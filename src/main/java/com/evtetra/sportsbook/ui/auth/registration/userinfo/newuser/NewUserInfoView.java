/*
 * The new-user form view adds countdown updates, a resend button toggle, SMS code clearing and the
 * resend container's visibility.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

interface NewUserInfoView extends CompoundMvpView {

    void updateTimer(long timeLeft);

    void enableResendButton(boolean enabled);

    void clearSmsCodeInputField();

    void showResendSmsCodeContainer();

    void hideResendSmsCodeContainer();
}
