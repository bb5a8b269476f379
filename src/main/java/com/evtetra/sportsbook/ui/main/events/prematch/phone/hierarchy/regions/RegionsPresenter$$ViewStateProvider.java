/*
 * Supplies Moxy with a new RegionsView$$State, which records and replays the commands the
 * presenter sends to RegionsView.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class RegionsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new RegionsView$$State();
    }
}
