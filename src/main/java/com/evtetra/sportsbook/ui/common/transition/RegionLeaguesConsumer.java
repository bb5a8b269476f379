/*
 * Turns a decoded sport event into a leagues screen transition: it ends the pending load, takes
 * the event's first region and opens the leagues screen for that one region id. A null event or
 * region, a zero id or no regions shows nothing.
 */
package com.evtetra.sportsbook.ui.common.transition;

import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesController;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Set;

final class RegionLeaguesConsumer implements Consumer {
    private final TargetTransitionPresenter presenter;
    private final String screenName;

    @Override
    public final void accept(Object o) {
        SportEvent v = (SportEvent) o;
        RxDecor.dispose(presenter.disposable);
        if (v != null && v.getId() != 0L && v.getRegions() != null && !v.getRegions()
            .isEmpty()) {
            Region region = v.getRegions().get(0);
            if (region != null && region.getId() != 0L) {
                // Only the first region is used, wrapped as a one-element set for the bundle.
                Set regionIds = Collections.singleton(region.getId());
                presenter.getViewState().showScreen(screenName, LeaguesController.makeBundle
                    (regionIds, v, 0));
            }
        }
    }

    RegionLeaguesConsumer(TargetTransitionPresenter presenter, String screenName) {
        this.presenter = presenter;
        this.screenName = screenName;
    }
}
