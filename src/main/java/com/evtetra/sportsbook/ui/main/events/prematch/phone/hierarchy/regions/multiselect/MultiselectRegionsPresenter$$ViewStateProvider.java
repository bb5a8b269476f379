/*
 * Supplies Moxy with the view state for MultiselectRegionsPresenter, a new
 * MultiselectRegionsView$$State on each call, which records and replays its view commands.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class MultiselectRegionsPresenter$$ViewStateProvider extends ViewStateProvider {
    public MultiselectRegionsPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new MultiselectRegionsView$$State();
    }
}
