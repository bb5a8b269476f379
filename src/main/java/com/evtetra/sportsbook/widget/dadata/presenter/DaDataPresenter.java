/*
 * Contract for requesting suggestions for a query and for dropping any pending request when the
 * view detaches.
 */
package com.evtetra.sportsbook.widget.dadata.presenter;

public interface DaDataPresenter {

    void fetchSuggestions(String query);

    void dispatchDetach();
}
