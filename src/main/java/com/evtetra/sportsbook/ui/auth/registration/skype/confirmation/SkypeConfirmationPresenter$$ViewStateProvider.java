/*
 * Supplies the presenter's view state. Each getViewState call returns a new
 * SkypeConfirmationView$$State, which records the commands sent to the view.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Generated ViewStateProvider for {@link SkypeConfirmationPresenter}
 */
public class SkypeConfirmationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SkypeConfirmationView$$State();
    }
}
