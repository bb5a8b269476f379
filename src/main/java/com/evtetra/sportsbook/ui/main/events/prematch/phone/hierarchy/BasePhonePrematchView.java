/*
 * Contract for phone prematch hierarchy screens: loading keyed by request id, error display and
 * the event filter, plus fetch, which hands a list of events of type T to the view.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy;

import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.SportEventFilterView;

import java.util.List;

public interface BasePhonePrematchView<T> extends LoadingWithRequestIdView, MvpErrorView, SportEventFilterView {

    void fetch(final List<T> events);

}
