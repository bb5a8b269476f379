package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Generated ViewStateProvider for {@link SkypeConfirmationPresenter}
 */
public class SkypeConfirmationPresenter$$ViewStateProvider extends m {

    /**
     * Each presenter gets a fresh state object that records view commands.
     */
    @Override
    public a_2<? extends i> getViewState() {
        return new SkypeConfirmationView$$State();
    }
}
