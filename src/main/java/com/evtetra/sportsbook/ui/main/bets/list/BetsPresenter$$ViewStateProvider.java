package com.evtetra.sportsbook.ui.main.bets.list;

/**
 * Supplies a fresh command-queue view state for each presenter instance.
 */
public class BetsPresenter$$ViewStateProvider extends com.a.a.m {
    @Override
    public com.a.a.b.a_2<? extends com.a.a.i> getViewState() {
        return new BetsView$$State();
    }
}
