package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the leagues list and the selected leagues, and on attach pushes both to the view.
 */
public class MultiselectLeaguesPresenter extends BasePresenter<MultiselectLeaguesView> {

    List<SportEventView> sportEvents;
    /**
     * Starts empty, so the Next button starts hidden.
     */
    List<SportEventView> selected = new ArrayList<>();
    SportEvent sportEvent;

    MultiselectLeaguesPresenter(List<SportEventView> sportEvents, SportEvent sportEvent) {
        this.sportEvents = sportEvents;
        this.sportEvent = sportEvent;
    }

    @Override
    public void attachView(MultiselectLeaguesView view) {
        super.attachView(view);
        // Sent on every attach, so a reattached view gets the list and the selection again.
        getViewState().updateLeagues(sportEvents, selected);
        getViewState().onNextButtonVisibilityChanged(!selected.isEmpty());
    }

    final void updateSelected(List<SportEventView> selectedLeagues) {
        // Kept as passed, not copied. The Next click reads this list.
        selected = selectedLeagues;
        getViewState().onNextButtonVisibilityChanged(!selected.isEmpty());
    }

    public void changeData(List<SportEventView> sportEventViews) {
        // The adapter drops selected leagues that are no longer in the list and reports the rest
        // back through updateSelected.
        sportEvents = new ArrayList<>(sportEventViews);
        getViewState().updateLeagues(sportEvents, selected);
    }
}
