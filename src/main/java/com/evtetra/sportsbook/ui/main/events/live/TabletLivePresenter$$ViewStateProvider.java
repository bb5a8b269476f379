package com.evtetra.sportsbook.ui.main.events.live;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Tablet presenters use the same view state as phone ones.
 */
public class TabletLivePresenter$$ViewStateProvider extends m
{
	@Override
	public com.a.a.b.a_2<? extends i> getViewState()
	{
		return new LiveView$$State();
	}
}
