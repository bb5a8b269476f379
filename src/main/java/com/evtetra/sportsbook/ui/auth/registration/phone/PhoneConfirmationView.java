/*
 * Adds control of the resend button to the compound MVP view used for phone confirmation.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

interface PhoneConfirmationView extends CompoundMvpView {
    void enableResendButton(boolean enabled);
}
