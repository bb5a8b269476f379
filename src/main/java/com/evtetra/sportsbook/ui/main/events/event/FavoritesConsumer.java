/*
 * Takes a boolean from a reactive stream and marks favorites active or inactive on the view. Null
 * or non-Boolean values fail the unboxing cast.
 */
package com.evtetra.sportsbook.ui.main.events.event;

final class FavoritesConsumer implements io.reactivex.functions.Consumer {

    private final EventPresenter presenter;

    FavoritesConsumer(EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object o) {
        presenter.getViewState().activateFavorites((boolean) o);
    }
}
