/*
 * Receives each polled status and navigates only when the status leaves the waiting set.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import io.reactivex.functions.Consumer;

final class StatusConsumer implements Consumer {

    private final EurosetWaitingPresenter presenter;

    StatusConsumer(EurosetWaitingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object response) {
        int newStatus = (Integer) response;

        //Если новый статус отличается от дефолтного, надо навигировать на нужный фрагмент в соответствии со статусом
        if (newStatus != presenter.defaultStatus) {
            // Because defaultStatus is 14, a waiting status, this navigates for any status other
            // than 13, 14 or 15. A status of 15 differs from 14 but keeps waiting, while 20
            // navigates with 20.
            if (EurosetWaitingPresenter.isWaitingStatus(presenter.defaultStatus)
                    && !EurosetWaitingPresenter.isWaitingStatus(newStatus)) {
                presenter.getViewState().navigateWithStatus(newStatus);
            }
        }
    }
}
