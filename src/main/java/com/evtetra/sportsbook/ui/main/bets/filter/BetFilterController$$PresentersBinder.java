/*
 * Tells the MVP library how to supply BetFilterController's presenter: one LOCAL field,
 * mPresenter, is built from the four filter values in the controller's argument bundle and then
 * assigned back into that field.
 */
package com.evtetra.sportsbook.ui.main.bets.filter;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class BetFilterController$$PresentersBinder extends PresenterBinder<BetFilterController> {


	public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<BetFilterController> {

		public mPresenterBinder() {
			super("mPresenter", PresenterType.LOCAL, null, BetFilterPresenter.class);
		}

		@Override
		public void bind(BetFilterController target, MvpPresenter presenter) {
			target.mPresenter = (BetFilterPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(BetFilterController delegate) {
			// Reads back the keys written in BetFilterController.makeTrans; if a key is renamed on
			// only one side, these reads get the Bundle default of 0.
			return new BetFilterPresenter(
					delegate.getArgs().getLong("extra_start_date"),
					delegate.getArgs().getLong("extra_end_date"),
					delegate.getArgs().getInt("extra_bet_type"),
					delegate.getArgs().getInt("extra_bet_result")
			);
		}
	}

	@Override
	public List<com.arellomobile.mvp.presenter.PresenterField<BetFilterController>> getPresenterFields() {

		List<com.arellomobile.mvp.presenter.PresenterField<BetFilterController>> presenters = new ArrayList<>();

		presenters.add(new mPresenterBinder());

		return presenters;
	}
}
