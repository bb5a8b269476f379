/*
 * Holds the league's event list and its title. Each time a view attaches, the stored list is
 * pushed to it with no market ids. changeData replaces the list and pushes the new one.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single;

import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SingleLeaguePresenter extends BasePresenter<SingleLeagueView> {

    /**
     * Read by SingleLeagueController to build the EventController bundle when a game is tapped.
     */
    final String title;
    private List<SportEventView> events;

    SingleLeaguePresenter(List<SportEventView> data, String title) {
        this.events = data;
        this.title = title;
    }

    @Override
    public void attachView(SingleLeagueView view) {
        super.attachView(view);
        // Market ids are always null from this presenter. The adapter's changeDataSet does not
        // read them.
        getViewState().updateEvents(this.events, null);
    }

    public void changeData(List<SportEventView> events) {
        this.events = new ArrayList<>(events);
        getViewState().updateEvents(events, null);
    }
}
