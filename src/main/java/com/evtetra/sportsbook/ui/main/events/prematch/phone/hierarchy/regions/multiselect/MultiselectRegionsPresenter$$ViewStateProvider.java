package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

public class MultiselectRegionsPresenter$$ViewStateProvider extends m {
    public MultiselectRegionsPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        return new MultiselectRegionsView$$State();
    }
}
