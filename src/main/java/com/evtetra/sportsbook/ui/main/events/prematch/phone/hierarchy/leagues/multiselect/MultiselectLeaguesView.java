package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect;

import com.evtetra.sportsbook.ui.main.events.prematch.OnNextButtonVisibilityChangeListener;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single.SingleLeaguesView;

/**
 * Adds Next button visibility to the single-select leagues view contract; the second list of
 * updateLeagues carries the selected leagues.
 */
interface MultiselectLeaguesView extends SingleLeaguesView, OnNextButtonVisibilityChangeListener {
}
