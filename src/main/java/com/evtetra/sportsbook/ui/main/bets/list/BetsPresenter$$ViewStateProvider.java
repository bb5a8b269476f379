/*
 * Supplies BetsPresenter's view state: each getViewState call builds a new BetsView$$State.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

public class BetsPresenter$$ViewStateProvider extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new BetsView$$State();
    }
}
