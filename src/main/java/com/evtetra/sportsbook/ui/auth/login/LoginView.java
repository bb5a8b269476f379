package com.evtetra.sportsbook.ui.auth.login;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

/**
 * Login screen contract. navigateWithStatus gets the registration status the server returned;
 * openOfferScreen gets the offer status when the offer or the personal-data consent is not yet
 * accepted.
 */
public interface LoginView extends CompoundMvpView {

    void openOfferScreen(int offerAcceptStatus);
}
