/*
 * Defines the search screen's view: loading, empty-stub and error calls come from three inherited
 * interfaces, plus updateResults for the games that match a query.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

import java.util.List;

public interface SearchView extends LoadingWithRequestIdView, MvpEmptyView, MvpErrorView {
    void updateResults(List<ViewModelGame> entities, String query);
}
