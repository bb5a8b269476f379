/*
 * Contract for the account screen's view: it joins the notification, request-id loading, error and
 * can-withdraw contracts. On top of these it adds showing personal data, balance and an update
 * prompt for a version, navigation to deposit, bonuses, history, settings and personal data, and
 * log-out.
 */
package com.evtetra.sportsbook.ui.main.account.main;

import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.ui.base.view.AccountNotificationView;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.main.account.CanWithdrawView;

interface AccountView extends AccountNotificationView,
        LoadingWithRequestIdView, MvpErrorView, CanWithdrawView {

    void showUserInfo(PersonalData personalData);

    void showBalance(Balance balance);

    void navigateToDeposit();

    void navigateToBonuses();

    void navigateToHistory();

    void navigateToSettings();

    void navigateToPersonalData();

    void showUpdateLayout(String version);

    void logOut();
}
