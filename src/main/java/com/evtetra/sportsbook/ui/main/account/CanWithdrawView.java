/*
 * View contract for screens that navigate or show an offer after a withdrawal check.
 */
package com.evtetra.sportsbook.ui.main.account;

import com.arellomobile.mvp.MvpView;

public interface CanWithdrawView extends MvpView {

    void navigateByWithdrawStatus(int status);

    void navigateToWithdrawScreen();

    void openOfferActivity(boolean showOffer);
}
