/*
 * Receives the server's StatusResponse and passes its status number to the view state for
 * navigation. A null response throws IllegalStateException before any navigation happens.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import com.evtetra.sportsbook.models.http.responses.StatusResponse;

final class NavigateWithStatusConsumer implements io.reactivex.functions.Consumer {

    private final SnilsAndInnPresenter presenter;

    @Override public final void accept(Object value) {
        StatusResponse response = (StatusResponse) value;
        if (response == null) {
            throw new IllegalStateException();
        }
        presenter.getViewState().navigateWithStatus(response.getStatus());
    }

    NavigateWithStatusConsumer(SnilsAndInnPresenter presenter) {
        this.presenter = presenter;
    }
}
