/*
 * Handles the update-check result requested in AccountPresenter.onFirstViewAttach. When an update
 * is reported, it stores the response on the presenter and shows the update layout.
 */
package com.evtetra.sportsbook.ui.main.account.main;

import com.evtetra.sportsbook.models.UpdateAppResponse;

import io.reactivex.functions.Consumer;

final class UpdateAppConsumer implements Consumer
{
    private final AccountPresenter presenter;

    public final void accept(Object obj)
    {
        UpdateAppResponse updateAppResponse = (UpdateAppResponse)obj;
        // A null response or a status of 0 changes nothing and leaves any earlier stored response
        // in place.
        if (updateAppResponse != null && updateAppResponse.getUpdateStatus() != 0)
        {
            presenter.updateAppResponse = updateAppResponse;
            presenter.getViewState().showUpdateLayout(updateAppResponse.getActualVersion());
        }
    }

    UpdateAppConsumer(AccountPresenter accountpresenter)
    {
        presenter = accountpresenter;
    }
}
