/*
 * Timer calls of the waiting screen's view, added to the loading, error and keyboard calls that
 * come through CompoundMvpView.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

public interface TsupisWaitingView extends CompoundMvpView {
    void updateTimer(long seconds);

    void hideTimerView();

    void showTimerView();
}
