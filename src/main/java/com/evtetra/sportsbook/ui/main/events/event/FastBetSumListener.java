/*
 * Forwards every sum change from the fast-bet widget to the controller's presenter through
 * setFastBetSum, keeping the amount as a long.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import com.evtetra.sportsbook.ui.main.events.widget.fastbet.OnFastBetChangeListener;

final class FastBetSumListener implements OnFastBetChangeListener {

    private final EventController controller;

    FastBetSumListener(EventController controller) {
        this.controller = controller;
    }

    @Override
    public void onFastBetSumChanged(long sum) {
        controller.presenter.setFastBetSum(sum);
    }

}
