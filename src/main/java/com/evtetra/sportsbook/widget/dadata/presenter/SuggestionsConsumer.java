/*
 * Receives the collected list of suggestion values, casts it to a list of strings and passes it to
 * the presenter's view through setSuggestions.
 */
package com.evtetra.sportsbook.widget.dadata.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

final class SuggestionsConsumer implements Consumer {

    private final DaDataPresenterImpl presenter;

    @Override
    public final void accept(final Object response) {
        List<String> suggestions = (List<String>) response;
        presenter.view.setSuggestions(suggestions);
    }

    SuggestionsConsumer(DaDataPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
