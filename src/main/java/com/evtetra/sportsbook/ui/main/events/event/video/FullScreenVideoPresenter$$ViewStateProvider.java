/*
 * Gives Moxy a new FullScreenVideoView$$State to record the view commands of
 * FullScreenVideoPresenter.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FullScreenVideoPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new FullScreenVideoView$$State();
	}

}
