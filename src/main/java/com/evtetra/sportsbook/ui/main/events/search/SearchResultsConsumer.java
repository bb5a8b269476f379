/*
 * Receives the mapped game list for one query and updates the view: an empty list shows the empty
 * stub, and a non-empty one hides the stub and then sends the results and the query to the view
 * state.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import com.evtetra.sportsbook.models.view.ViewModelGame;

import java.util.List;

import io.reactivex.functions.Consumer;

final class SearchResultsConsumer implements Consumer<List<ViewModelGame>> {
    private final SearchPresenter presenter;
    private final String query;

    SearchResultsConsumer(SearchPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public final void accept(List<ViewModelGame> entities) {
        if (entities.isEmpty()) {
            presenter.getViewState().showEmptyStub();
        } else {
            presenter.getViewState().hideEmptyStub();
            presenter.getViewState().updateResults(entities, query);
        }
    }
}
