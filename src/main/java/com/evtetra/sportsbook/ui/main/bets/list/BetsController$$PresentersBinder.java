package com.evtetra.sportsbook.ui.main.bets.list;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the presenter library which field gets the presenter and how to create it.
 */
public class BetsController$$PresentersBinder extends j<BetsController> {

	public class mPresenterBinder extends a_2<BetsController> {
		public mPresenterBinder() {
			super(
					"mPresenter",
					b.LOCAL,
					null,
					BetsPresenter.class
			);
		}

		@Override
		public void bind(BetsController target, g presenter) {
			target.mPresenter = (BetsPresenter) presenter;
		}

		@Override
		public g<?> providePresenter(BetsController delegate) {
			// Builds the presenter with the coefficient repository, which uses the host, and the
			// swarm repository.
			return new BetsPresenter(
					RepositoryProvider.provideCoefficientRepository(delegate.getHost()),
					RepositoryProvider.provideSwarmRepository()
			);
		}
	}

	@Override
	public List<a_2<BetsController>> getPresenterFields() {
		List<a_2<BetsController>> result = new ArrayList<a_2<BetsController>>();
		result.add(new mPresenterBinder());
		return result;
	}
}
