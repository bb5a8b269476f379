package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies the command-replaying view state that the MVP framework uses for FastBetSwitchView.
 */
public class FastBetSwitchPresenter$$ViewStateProvider extends m {

    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        return new FastBetSwitchView$$State();
    }
}
