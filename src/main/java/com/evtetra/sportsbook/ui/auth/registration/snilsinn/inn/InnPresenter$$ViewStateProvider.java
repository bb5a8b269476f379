/*
 * Supplies the MVP library with a new InnView$$State each time a view state is requested for
 * InnPresenter.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class InnPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InnView$$State();
    }
}
