/*
 * Supplies the MVP library with a new LiveView$$State as the command-recording view state for
 * PhoneLivePresenter.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class PhoneLivePresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState()
	{
		return new LiveView$$State();
	}
}
