package com.evtetra.sportsbook.ui.main.bets.filter;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies the view-state object that records commands sent to BetFilterView.
 */
public class BetFilterPresenter$$ViewStateProvider extends m {
	@Override
	public a_2<? extends i> getViewState() {
		return new BetFilterView$$State();

	}
}
