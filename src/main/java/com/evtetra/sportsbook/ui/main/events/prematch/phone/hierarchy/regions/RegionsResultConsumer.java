/*
 * Last step of the regions stream: an empty list shows the empty-filter stub, and any other list
 * hides the stub and is passed to the view's fetch.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import io.reactivex.functions.Consumer;

import java.util.List;

final class RegionsResultConsumer implements Consumer {

    private final RegionsPresenter presenter;

    RegionsResultConsumer(RegionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;

        // The early return keeps fetch from running for an empty result.
        if (list.isEmpty()) {
            presenter.getViewState().showEmptyFilteredEventsStub();
            return;
        }

        presenter.getViewState().hideEmptyFilteredEventsStub();
        presenter.getViewState().fetch(list);

    }
}
