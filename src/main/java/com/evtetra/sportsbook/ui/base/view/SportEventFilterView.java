/*
 * View contract for a stub shown when filtering leaves no events, plus an int video filter state.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

public interface SportEventFilterView extends MvpView {
    void showEmptyFilteredEventsStub();

    void hideEmptyFilteredEventsStub();

    void updateVideoFilterState(int state);
}
