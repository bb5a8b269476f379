/*
 * Toggles fast bet from the full-screen video screen. When the presenter has it on, it turns it
 * off, zeroes the amount, saves the off state, broadcasts an update and tells the view. When it is
 * off, it only opens the fast-bet screen and changes no presenter state.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;

import rx.functions.Action0;

final class FastBetToggleAction implements Action0 {

    private final FullScreenVideoActivity activity;

    @Override
    public final void call() {
        FullScreenVideoPresenter fullScreenVideoPresenter = activity.presenter;
        if (fullScreenVideoPresenter.fastBetEnabled) {
            fullScreenVideoPresenter.fastBetEnabled = false;
            fullScreenVideoPresenter.fastBetAmount = 0;
            fullScreenVideoPresenter.privateDataManager.saveFastBetState(false);
            // fastBetAmount was set to 0 just above, so both numbers in this event are 0.
            fullScreenVideoPresenter.fastBetEventManager.sendEvent(new FastBetUpdateEvent(0, fullScreenVideoPresenter.fastBetAmount, false));
            fullScreenVideoPresenter.getViewState().disableFastBet();
            return;
        }
        fullScreenVideoPresenter.getViewState().navigateToFastBetScreen();
    }

    FastBetToggleAction(FullScreenVideoActivity fullScreenVideoActivity) {
        activity = fullScreenVideoActivity;
    }
}
