/*
 * Receives each debounced text value, casts it to CharSequence and asks the view's presenter to
 * fetch suggestions for its string form.
 */
package com.evtetra.sportsbook.widget.dadata;

import rx.functions.Action1;

final class QueryTextConsumer implements Action1 {

    private final DaDataAutoCompleteTextView view;

    @Override
    public final void call(final Object object) {
        CharSequence charSequence = ((CharSequence) object);
        view.presenter.fetchSuggestions(charSequence.toString());
    }

    QueryTextConsumer(DaDataAutoCompleteTextView view) {
        this.view = view;
    }
}
