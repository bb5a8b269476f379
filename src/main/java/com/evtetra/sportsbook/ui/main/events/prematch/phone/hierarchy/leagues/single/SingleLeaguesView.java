/*
 * The contract the presenter drives: replace the shown competition list, or open another screen
 * from a prepared router transaction.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single;

import com.arellomobile.mvp.MvpView;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.List;

public interface SingleLeaguesView extends MvpView {
    void updateLeagues(List<SportEventView> mPrematch, List<SportEventView> data);

    void openEventsScreen(RouterTransaction transaction);
}
