/*
 * Supplies a new TabView$$State on each call; that object carries TabPresenter's view commands to
 * attached views.
 */
package com.evtetra.sportsbook.ui.main.base.tabs;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class TabPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TabView$$State();
    }
}
