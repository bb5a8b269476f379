package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import io.reactivex.c.f;

/**
 * Ignores whatever value it receives and always makes the presenter refetch.
 */
final class RestoreFilterConsumer implements f {
    private final TabletPrematchPresenter presenter;

    RestoreFilterConsumer(TabletPrematchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object value) throws Exception {
        TabletPrematchPresenter presenter = this.presenter;
        presenter.refetch();
    }
}
