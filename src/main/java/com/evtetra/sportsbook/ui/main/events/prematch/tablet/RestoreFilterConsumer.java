/*
 * Ignores the emitted value and asks the presenter to refetch, so every emission of the stream it
 * consumes starts a reload.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import io.reactivex.functions.Consumer;

final class RestoreFilterConsumer implements Consumer {
    private final TabletPrematchPresenter presenter;

    RestoreFilterConsumer(TabletPrematchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) throws Exception {
        presenter.refetch();
    }
}
