package com.evtetra.sportsbook.ui.main.events.live;

import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Tablet presenters use the same view state as phone ones.
 */
public class TabletLivePresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public com.arellomobile.mvp.viewstate.MvpViewState<? extends i> getViewState()
	{
		return new LiveView$$State();
	}
}
