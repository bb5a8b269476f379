/*
 * Screen contract for the regions page; it inherits every method from BasePhonePrematchView, with
 * ViewModelRegion as the item type.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.BasePhonePrematchView;

interface RegionsView extends BasePhonePrematchView<ViewModelRegion> {

}
