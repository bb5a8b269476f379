package com.evtetra.sportsbook.ui.main.base.tabs;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Gives each TabPresenter a fresh TabView$$State to record and replay view commands.
 */
public class TabPresenter$$ViewStateProvider extends m
{
    @Override
    public a_2<? extends i> getViewState() {
        return new TabView$$State();
    }
}
