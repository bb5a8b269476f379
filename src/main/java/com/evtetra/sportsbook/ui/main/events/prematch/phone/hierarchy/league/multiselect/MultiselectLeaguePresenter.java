/*
 * Holds the current event list and selected event ids for the multiselect league screen and pushes
 * them to the view through its view state. attachView replays the list with the selection and
 * shows the Next button only when something is selected. updateSelectedIds takes the id set the
 * controller derives from the adapter, and changeData replaces the list and sends it again.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.PrematchUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiselectLeaguePresenter extends BasePresenter<MultiselectLeagueView> {

    private List<SportEventView> events;
    Set<Long> selectedIds = new HashSet<>();

    SportEvent sportEvent;

    MultiselectLeaguePresenter(List<SportEventView> items, SportEvent sportEvent) {
        events = items;
        this.sportEvent = sportEvent;
    }

    @Override
    public void attachView(MultiselectLeagueView view) {
        super.attachView(view);
        getViewState().updateEvents(events, selectedIds);
        getViewState().onNextButtonVisibilityChanged(!selectedIds.isEmpty());
    }

    final void updateSelectedIds(Set<Long> eventIds) {
        // The set is replaced rather than copied, so selectedIds becomes the set instance the
        // adapter built.
        selectedIds = eventIds;
        getViewState().onNextButtonVisibilityChanged(!selectedIds.isEmpty());
    }

    public void changeData(List<SportEventView> sportEventViews) {
        events  = new ArrayList<>(sportEventViews);
        PrematchUtils.removeFinishedIds(sportEventViews, selectedIds);
        getViewState().updateEvents(events, selectedIds);
    }
}
