/*
 * Gives the MVP library a new LeaguesView$$State each time it asks for this presenter's view
 * state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class LeaguesPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
		return new LeaguesView$$State();
	}
}
