/*
 * Gives the MVP library a new PassportDataView$$State each time it asks this presenter for a view
 * state.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class PassportDataPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new PassportDataView$$State();
    }
}
