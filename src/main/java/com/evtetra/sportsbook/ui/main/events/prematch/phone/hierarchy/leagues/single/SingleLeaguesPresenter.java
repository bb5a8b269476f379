/*
 * Holds the competition list and the sport event for the single-leagues screen, and sends the list
 * to each view as it attaches.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import java.util.List;

public class SingleLeaguesPresenter extends BasePresenter<SingleLeaguesView> {


    /**
     * Replaced by the controller's changeData.
     */
    List<SportEventView> sportEvents;
    /**
     * Read by the controller to build the league screen transaction.
     */
    SportEvent sportEvent;

    SingleLeaguesPresenter(List<SportEventView> sportEvents, SportEvent sportEvent) {
        this.sportEvents = sportEvents;
        this.sportEvent = sportEvent;
    }

    @Override
    public void attachView(SingleLeaguesView view) {
        super.attachView(view);
        // Sending this on every attach gives a re-created view the current list.
        getViewState().updateLeagues(sportEvents, null);
    }
}
