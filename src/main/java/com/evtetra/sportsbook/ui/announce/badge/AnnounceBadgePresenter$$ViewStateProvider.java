package com.evtetra.sportsbook.ui.announce.badge;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies a new AnnounceBadgeView$$State for each request.
 */
public class AnnounceBadgePresenter$$ViewStateProvider extends m {
    @Override
    public a_2<? extends i> getViewState() {
        return new AnnounceBadgeView$$State();
    }
}
