/*
 * Forwards each fast-bet sum change from the fast-bet widget to the controller's presenter,
 * looking the presenter up on every call rather than holding it.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import com.evtetra.sportsbook.ui.main.events.widget.fastbet.OnFastBetChangeListener;

final class FastBetSumListener implements OnFastBetChangeListener {
    private final BaseGamesController controller;

    @Override
    public final void onFastBetSumChanged(long newFastBetSum) {
        controller.getPresenter().setFastBetSum(newFastBetSum);
    }

    FastBetSumListener(BaseGamesController controller) {
        this.controller = controller;
    }
}
