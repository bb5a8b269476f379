/*
 * Receives each emitted list of sport events for the prematch presenter and either shows an empty
 * stub or pushes the list through the presenter's view state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import com.evtetra.sportsbook.models.SportEventItem;

import java.util.List;

import io.reactivex.functions.Consumer;

final class EventsConsumer implements Consumer<List<SportEventItem>> {
    private final PrematchPresenter presenter;

    @Override
    public final void accept(List<SportEventItem> events) {
        if (events.isEmpty()) {
            // A nonzero prematchPeriod picks the filtered-empty stub; zero picks the plain empty
            // stub.
            if (presenter.prematchPeriod != 0)
                presenter.getViewState().showEmptyFilteredEventsStub();
            else
                presenter.getViewState().showEmptyStub();
        } else {
            // The filtered stub is hidden before the list is pushed to the view.
            presenter.getViewState().hideEmptyFilteredEventsStub();
            presenter.getViewState().updateEvents(events);
        }
    }

    EventsConsumer(PrematchPresenter presenter) {
        this.presenter = presenter;
    }
}
