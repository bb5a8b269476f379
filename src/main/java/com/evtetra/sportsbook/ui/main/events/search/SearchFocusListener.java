/*
 * Shows the soft keyboard for the controller's search input when focus arrives and hides it when
 * focus leaves, using the controller's input method manager.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SearchFocusListener implements View.OnFocusChangeListener {
    private final SearchController controller;

    SearchFocusListener(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // SHOW_IMPLICIT makes this an implicit request, not an explicit one.
            controller.inputMethodManager.showSoftInput(controller.searchInput, InputMethodManager.SHOW_IMPLICIT);
        } else {
            controller.inputMethodManager.hideSoftInputFromWindow(controller.searchInput.getWindowToken(), 0);
        }
    }
}
