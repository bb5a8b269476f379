/*
 * View contract for the passport screens, adding gender-selection error display and a return to
 * withdrawal to the calls inherited from CompoundMvpView.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

interface PassportDataMvpView extends CompoundMvpView {

    void showGenderButtonValidationError();

    void showErrorSnackAndScrollToGenderButtons();

    void hideGenderButtonValidationError();

    void returnToWithdraw();
}
