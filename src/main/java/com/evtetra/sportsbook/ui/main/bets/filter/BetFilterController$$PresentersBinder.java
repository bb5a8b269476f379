package com.evtetra.sportsbook.ui.main.bets.filter;

import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the presenter framework how to create mPresenter and inject it into the controller.
 */
public class BetFilterController$$PresentersBinder extends j<BetFilterController> {


	public class mPresenterBinder extends com.a.a.a.a_2<BetFilterController> {

		public mPresenterBinder() {
			super("mPresenter", b.LOCAL, null, BetFilterPresenter.class);
		}

		@Override
		public void bind(BetFilterController target, g presenter) {
			target.mPresenter = (BetFilterPresenter) presenter;
		}

		@Override
		public g<?> providePresenter(BetFilterController delegate) {
			// The presenter is built from the controller args written by makeTrans. Missing keys
			// read as 0, which means "not selected".
			return new BetFilterPresenter(
					delegate.getArgs().getLong("extra_start_date"),
					delegate.getArgs().getLong("extra_end_date"),
					delegate.getArgs().getInt("extra_bet_type"),
					delegate.getArgs().getInt("extra_bet_result")
			);
		}
	}

	@Override
	public List<com.a.a.a.a_2<BetFilterController>> getPresenterFields() {

		List<com.a.a.a.a_2<BetFilterController>> presenters = new ArrayList<>();

		presenters.add(new mPresenterBinder());

		return presenters;
	}
}
