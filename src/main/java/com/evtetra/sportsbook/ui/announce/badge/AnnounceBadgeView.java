/*
 * The commands the announce presenter sends to the badge widget, covering badge state, widget
 * visibility and the announce dialog.
 */
package com.evtetra.sportsbook.ui.announce.badge;

import com.arellomobile.mvp.MvpView;

public interface AnnounceBadgeView extends MvpView {

    void showBadge();

    void hideBadge();

    void showDialog(String body);

    void hideView();

    void showView();

}
