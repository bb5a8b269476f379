/*
 * Declares the games screen's view calls: showing competitions, reflecting which market events are
 * selected, and opening an event screen. Loading, error, snack bar and filter calls come from the
 * four extended view interfaces.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import android.os.Bundle;

import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.SnackBarDisplayingView;
import com.evtetra.sportsbook.ui.base.view.SportEventFilterView;

import java.util.List;
import java.util.Set;

public interface BaseGamesView extends LoadingWithRequestIdView, MvpErrorView, SnackBarDisplayingView, SportEventFilterView {

    void updateMarketEvents(Set<Long> selectedEventIds);

    /**
     * coefficientType is handed to the list so it can format odds for all rows in one pass.
     */
    void updateCompetitions(List<ViewModelCompetition> items, Set<Long> selectedEventIds, int coefficientType);

    void openEventScreen(String sportEventName, Bundle bundle);

}
