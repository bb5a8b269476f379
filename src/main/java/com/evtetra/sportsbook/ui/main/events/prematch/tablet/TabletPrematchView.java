/*
 * Tablet prematch view contract: the phone prematch view contract typed to SportEventItem, with no
 * methods of its own.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.BasePhonePrematchView;

public interface TabletPrematchView extends BasePhonePrematchView<SportEventItem> {
}
