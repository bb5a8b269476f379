/*
 * Gives the MVP library a new SingleRegionsView$$State, which the presenter uses as its view state
 * to queue and forward commands to views.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SingleRegionsPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new SingleRegionsView$$State();
	}

}
