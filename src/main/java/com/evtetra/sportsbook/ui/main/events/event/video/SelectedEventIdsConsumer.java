/*
 * Receives the event ids now in the coupon, keeps them on the presenter as a set, and passes that
 * set and the coupon badge state to the view.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import java.util.HashSet;
import java.util.List;

final class SelectedEventIdsConsumer implements io.reactivex.functions.Consumer {

    private final FullScreenVideoPresenter presenter;

    SelectedEventIdsConsumer(FullScreenVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        List list = (List) value;
        // The HashSet drops duplicate ids, and the view is given the same set instance that the
        // presenter keeps.
        presenter.selectedEventIds = new HashSet<>(list);
        presenter.getViewState().setSelectedEventIds(presenter.selectedEventIds);
        // An empty list removes the badge rather than showing a zero count.
        if (!list.isEmpty()) {
            presenter.getViewState().showCouponBadge();
        } else {
            presenter.getViewState().removeCouponBadge();
        }
    }
}
