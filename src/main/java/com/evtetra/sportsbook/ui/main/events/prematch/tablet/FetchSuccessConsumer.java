/*
 * Handles a successful load: casts the emitted value to a list of SportEventItem and passes it to
 * the presenter's view state fetch. It then shows the empty-results stub when the list is empty
 * and hides it otherwise.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.evtetra.sportsbook.models.SportEventItem;

import io.reactivex.functions.Consumer;

import java.util.List;

final class FetchSuccessConsumer implements Consumer {
    private final TabletPrematchPresenter presenter;

    @Override
    public final void accept(Object value) {
        List<SportEventItem> sportEventItems = (List<SportEventItem>) value;
        presenter.getViewState().fetch(sportEventItems);
        if (sportEventItems.isEmpty()) {
            presenter.getViewState().showEmptyFilteredEventsStub();
        } else {
            presenter.getViewState().hideEmptyFilteredEventsStub();
        }
    }

    FetchSuccessConsumer(TabletPrematchPresenter presenter) {
        this.presenter = presenter;
    }
}
