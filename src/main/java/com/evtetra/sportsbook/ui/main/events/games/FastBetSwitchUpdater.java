/*
 * Runnable that refreshes the controller's fast-bet switch layout when run, reading the field on
 * every call.
 */
package com.evtetra.sportsbook.ui.main.events.games;

final class FastBetSwitchUpdater implements Runnable {
    private final BaseGamesController controller;

    @Override
    public final void run() {
        controller.mFastBetSwitchLayout.update();
    }

    FastBetSwitchUpdater(BaseGamesController controller) {
        this.controller = controller;
    }
}
