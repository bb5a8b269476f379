/*
 * Flattens regions into one view model per competition, each pairing the presenter's sport event,
 * its region and the competition, in region order and then competition order.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ViewModelCompetitionMapper implements Function<List<Region>, List<ViewModelCompetition>> {
    private final GamesPresenter presenter;
    private final Map filter;

    @Override
    public final List<ViewModelCompetition> apply(List<Region> regions) {
        final List<ViewModelCompetition> viewModelList = new ArrayList<>();
        // Competitions go through the translation filter only for live events whose filter state
        // is not zero; otherwise all of a region's competitions pass. A region left with no
        // competitions adds nothing to the result.
        for (Region region : regions) {
            // фильтрация в лайве
            final List<Competition> competitions = presenter.isLive && presenter.filterState != 0
                    ? GamesPresenter.filterGamesWithTranslations(region.getCompetitions(), filter)
                    : region.getCompetitions();

            for (Competition competition : competitions)
                viewModelList.add(new ViewModelCompetition(presenter.sportEvent, region, competition));
        }
        return viewModelList;
    }

    ViewModelCompetitionMapper(GamesPresenter presenter, Map filter) {
        this.presenter = presenter;
        this.filter = filter;
    }
}
