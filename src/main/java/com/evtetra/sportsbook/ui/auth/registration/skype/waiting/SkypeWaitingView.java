/*
 * Lists the screen calls the waiting presenters make beyond CompoundMvpView: countdown ticks,
 * today or tomorrow message and return to withdraw.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

interface SkypeWaitingView extends CompoundMvpView {

    void updateTimer(long seconds);

    void showTodayInfoMessage();

    void showTomorrowInfoMessage();

    void returnToWithdraw();
}
