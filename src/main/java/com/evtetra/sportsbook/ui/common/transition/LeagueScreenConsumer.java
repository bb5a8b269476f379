/*
 * Turns a decoded sport event into a league screen transition: after ending the pending load, it
 * takes the event's first region and that region's first competition, and opens the league screen
 * for that one competition id. A null event, a null first region or competition, a zero id or an
 * empty list shows nothing.
 */
package com.evtetra.sportsbook.ui.common.transition;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.LeagueController;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

final class LeagueScreenConsumer implements Consumer {

    private final TargetTransitionPresenter presenter;

    private final String screenName;

    @Override
    public final void accept(Object o) {
        SportEvent v = (SportEvent) o;
        RxDecor.dispose(presenter.disposable);
        if (v != null && v.getId() != 0L && v.getRegions() != null && !v.getRegions()
            .isEmpty()) {
            Region region = v.getRegions().get(0);
            if (region != null && !region.getCompetitions().isEmpty()) {
                Competition competition = region.getCompetitions().get(0);
                if (competition != null && competition.getId() != 0L) {
                    // The league bundle takes a list, so the single id is wrapped in one.
                    ArrayList<Long> competitionIds = new ArrayList<>();
                    competitionIds.add(competition.getId());
                    presenter.getViewState().showScreen(screenName, LeagueController.makeBundle
                        (competitionIds, v, 0, true));
                }
            }
        }
    }

    LeagueScreenConsumer(TargetTransitionPresenter presenter, String screenName) {
        this.presenter = presenter;
        this.screenName = screenName;
    }
}
