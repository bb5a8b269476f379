/*
 * Stores each emitted id list on the presenter as a set and hands it to the view. It then either
 * resolves a pending fast-bet request or lets the view react to orientation changes.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import java.util.HashSet;
import java.util.List;

final class SelectedEventIdsConsumer implements io.reactivex.functions.Consumer {

    private final EventPresenter presenter;

    SelectedEventIdsConsumer(EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object o) {
        presenter.expandedMarketIds = new HashSet<>((List<Long>) o);
        presenter.getViewState().setSelectedEventIds(presenter.expandedMarketIds);
        if (presenter.pendingState) {
            // Cleared before branching, so each pending request is resolved once.
            presenter.pendingState = false;
            // Selected ids with fast bet off show the disabled dialog. No ids, or fast bet on,
            // opens the fast-bet screen.
            if (!presenter.expandedMarketIds.isEmpty() && !presenter.fastBetEnabled) {
                presenter.getViewState().showFastBetDisabledDialog();
            } else {
                presenter.getViewState().openFastBetScreen();
            }
        } else {
            presenter.getViewState().handlePhoneOrientationChanges();
        }

    }
}
