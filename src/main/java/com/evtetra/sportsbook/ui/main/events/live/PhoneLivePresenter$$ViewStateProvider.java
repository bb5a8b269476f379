package com.evtetra.sportsbook.ui.main.events.live;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Gives phone presenters the shared live view state.
 */
public class PhoneLivePresenter$$ViewStateProvider extends m
{
	@Override
	public com.a.a.b.a_2<? extends i> getViewState()
	{
		return new LiveView$$State();
	}
}
