/*
 * Callback that tells a page whether its next button should be shown;
 * FocusableMultiselectController implements it.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

public interface OnNextButtonVisibilityChangeListener {
    void onNextButtonVisibilityChanged(boolean visible);
}
