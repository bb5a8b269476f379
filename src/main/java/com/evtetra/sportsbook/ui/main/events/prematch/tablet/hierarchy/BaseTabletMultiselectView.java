/*
 * View contract for the multiselect screens. It combines back handling, request-tagged loading,
 * error display and the event filter stub calls with control of the next button.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy;

import com.arellomobile.mvp.MvpView;
import com.evtetra.sportsbook.ui.base.view.BackHandleView;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.SportEventFilterView;

public interface BaseTabletMultiselectView extends MvpView, BackHandleView,
        LoadingWithRequestIdView, MvpErrorView, SportEventFilterView {
    void setNextBtnEnabled(boolean isNextBtnEnabled);
}
