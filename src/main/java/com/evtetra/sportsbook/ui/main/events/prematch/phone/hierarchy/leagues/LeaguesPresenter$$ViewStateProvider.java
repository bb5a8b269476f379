package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies the state object that replays commands to LeaguesView.
 */
public class LeaguesPresenter$$ViewStateProvider extends m {

	@Override
	public com.a.a.b.a_2<? extends i> getViewState() {
		return new LeaguesView$$State();
	}
}
