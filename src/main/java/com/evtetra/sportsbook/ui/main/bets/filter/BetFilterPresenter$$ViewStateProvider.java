/*
 * Gives the presenter a new BetFilterView$$State, through which its view-state calls reach the
 * controller.
 */
package com.evtetra.sportsbook.ui.main.bets.filter;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class BetFilterPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new BetFilterView$$State();

	}
}
