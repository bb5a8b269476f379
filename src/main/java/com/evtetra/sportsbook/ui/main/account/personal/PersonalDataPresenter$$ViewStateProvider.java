/*
 * Supplies a new PersonalDataView$$State each time the framework asks PersonalDataPresenter for
 * its view state.
 */
package com.evtetra.sportsbook.ui.main.account.personal;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PersonalDataPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PersonalDataView$$State();
    }
}
