/*
 * Opens the sport screen for a decoded sport event, and the screen name picks the bundle:
 * live_sport gets the live games bundle and prematch_sport gets the regions bundle. An event with
 * id zero, or any other screen name, shows nothing.
 */
package com.evtetra.sportsbook.ui.common.transition;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.RegionsController;

import io.reactivex.functions.Consumer;

final class SportScreenConsumer implements Consumer {
    private final TargetTransitionPresenter presenter;
    private final String screenName;

    @Override
    public final void accept(Object o) {
        SportEvent v = (SportEvent) o;
        if (v.getId() != 0L) {
            if ("live_sport".equals(screenName)) {
                presenter.getViewState().showScreen(screenName, LiveGamesController.makeBundle(v));
            } else if ("prematch_sport".equals(screenName)) {
                presenter.getViewState().showScreen(screenName, RegionsController.makeBundle(v));
            }
        }
    }

    SportScreenConsumer(TargetTransitionPresenter presenter, String screenName) {
        this.presenter = presenter;
        this.screenName = screenName;
    }
}
