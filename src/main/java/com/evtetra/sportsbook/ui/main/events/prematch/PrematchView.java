/*
 * Declares the contract for the prematch events screen: the event list, Conductor navigation and
 * the next button, plus loading, empty, error and filter methods inherited from four base view
 * interfaces.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.SportEventFilterView;

import java.util.List;

public interface PrematchView extends LoadingWithRequestIdView, MvpEmptyView, MvpErrorView, SportEventFilterView {
    void updateEvents(List<SportEventItem> sportEventItems);

    void openScreen(RouterTransaction transaction);

    void showNextBtn(boolean show);
}
