/*
 * Takes the filtered competition list and either shows the empty-filter stub, or hides it and
 * pushes a copy of the list to the view together with the presenter's selected event ids and
 * current coefficient.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import com.evtetra.sportsbook.models.view.ViewModelCompetition;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

final class CompetitionsConsumer implements Consumer<List<ViewModelCompetition>> {
    private final GamesPresenter presenter;

    @Override
    public final void accept(List<ViewModelCompetition> competitions) {
        if (competitions.isEmpty()) {
            presenter.getViewState().showEmptyFilteredEventsStub();
        } else {
            presenter.getViewState().hideEmptyFilteredEventsStub();

            // The new ArrayList gives the view its own list, apart from the one the stream
            // emitted.
            presenter.getViewState().updateCompetitions(new ArrayList<>(competitions), presenter.selectedEventIds,
                    presenter.coefficientRepository.getCoefficient());
        }
    }

    CompetitionsConsumer(GamesPresenter presenter) {
        this.presenter = presenter;
    }
}
