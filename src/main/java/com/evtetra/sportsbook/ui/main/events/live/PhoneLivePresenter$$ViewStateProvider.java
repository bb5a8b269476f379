package com.evtetra.sportsbook.ui.main.events.live;

import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Gives phone presenters the shared live view state.
 */
public class PhoneLivePresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public com.arellomobile.mvp.viewstate.MvpViewState<? extends i> getViewState()
	{
		return new LiveView$$State();
	}
}
