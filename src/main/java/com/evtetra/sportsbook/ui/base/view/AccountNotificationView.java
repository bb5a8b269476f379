/*
 * View contract for showing and removing an account badge.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

public interface AccountNotificationView extends MvpView {
    void showAccountBadge();

    void removeAccountBadge();
}
