/*
 * The view contract the fast bet presenter drives: switch on or off, show the sum, warn about
 * coupons, open the fast bet screen or the not-auth screen.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.arellomobile.mvp.MvpView;
import com.evtetra.sportsbook.auth.AuthDelegate;

public interface FastBetSwitchView extends MvpView, AuthDelegate.NotAuthScreenCallback {

    void disableFastBet(long sum);

    void enableFastBet(long sum);

    void setFastBetSum(long sum);

    void showDeleteCouponsAlert();

    void openFastBetScreen();
}
