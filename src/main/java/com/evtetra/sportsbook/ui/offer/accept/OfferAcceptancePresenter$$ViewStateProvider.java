package com.evtetra.sportsbook.ui.offer.accept;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies the view state that queues commands for OfferAcceptanceView.
 */
public class OfferAcceptancePresenter$$ViewStateProvider extends m {
    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        return new OfferAcceptanceView$$State();
    }
}
