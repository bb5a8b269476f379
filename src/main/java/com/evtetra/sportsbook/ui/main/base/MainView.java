/*
 * Declares the operations the main screen's presenter drives through its view state, covering
 * navigation, badges, dialogs and pop-ups. MainView$$State implements every one by recording a
 * command before calling attached views. openNotAuthScreen and the account badge methods reach it
 * through the extended interfaces.
 */
package com.evtetra.sportsbook.ui.main.base;

import android.net.Uri;
import android.os.Bundle;

import com.arellomobile.mvp.MvpView;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.PopUpViewModel;
import com.evtetra.sportsbook.ui.base.view.AccountNotificationView;

public interface MainView extends MvpView, AuthDelegate.NotAuthScreenCallback, AccountNotificationView {
    /**
     * MainView$$State passes the last argument through as its callback without running it.
     */
    void navigateFromTo(int previous, int current, Runnable beforeTransition);

    void rollbackSelectedTab(int currentTab);

    void showCouponBadge();

    void removeCouponBadge();

    void showFavoritesBadge();

    void removeFavoritesBadge();

    void showGuestButton();

    void hideGuestButton();

    void showWebViewDialog(Announce announce);

    void handleAnnounceLayoutVisibility();

    /**
     * The int overload gets its own command class in MainView$$State, sharing a tag with the
     * no-argument one.
     */
    void handleAnnounceLayoutVisibility(int visibility);

    void hideAnnounceLayout();

    void navigateToChat();

    void showAccount(String route);

    void showDeposit();

    void routeEventPage(String eventType, Bundle bundle);

    void showPopUpVideo(PopUpViewModel popUpViewModel);

    void showFullscreen(Uri getGameCoordsUrlForGame, GameArgsForPlayer gameArgsForPlayer);

    void showFastBetScreen();

    void showFastBetDisabledDialog();

    void removePopUpContainer();
}
