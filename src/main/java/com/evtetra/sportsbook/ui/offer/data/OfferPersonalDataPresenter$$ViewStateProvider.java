package com.evtetra.sportsbook.ui.offer.data;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies the view-state proxy the framework puts between presenter and fragment.
 */
public class OfferPersonalDataPresenter$$ViewStateProvider extends m {

    @Override
    public a_2<? extends i> getViewState() {
        return new OfferPersonalDataView$$State();
    }
}
