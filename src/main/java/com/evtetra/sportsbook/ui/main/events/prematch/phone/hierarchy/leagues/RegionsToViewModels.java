/*
 * Both the region and league view models are built with the presenter's current sport event.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Flattens the regions into a sectioned list: each region header followed by its leagues.
 */
final class RegionsToViewModels implements Function<List<Region>, List<SportEventView>> {
    private final LeaguesPresenter presenter;

    RegionsToViewModels(LeaguesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final List<SportEventView> apply(List<Region> regions) throws Exception {
        // Worked example: region A with leagues x and y, then region B with z, gives [A, x, y, B,
        // z]. A region with no leagues becomes a lone header.
        List<SportEventView> result = new ArrayList<>();
        for (Region region : regions) {
            result.add(new ViewModelRegion(presenter.sportEvent, region));
            for (Competition competition : region.getCompetitions()) {
                result.add(new ViewModelCompetition(presenter.sportEvent, region, competition));
            }
        }
        return result;
    }
}
