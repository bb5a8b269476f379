/*
 * Region checklist view: the single-region view contract plus next-button visibility callbacks,
 * driven by MultiselectRegionsPresenter through its view state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import com.evtetra.sportsbook.ui.main.events.prematch.OnNextButtonVisibilityChangeListener;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single.SingleRegionsView;

interface MultiselectRegionsView extends SingleRegionsView, OnNextButtonVisibilityChangeListener {
}
