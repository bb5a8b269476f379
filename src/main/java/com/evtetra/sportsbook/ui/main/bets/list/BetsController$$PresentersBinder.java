/*
 * Tells Moxy how to create and inject BetsController's presenter. It declares one LOCAL presenter
 * field, mPresenter, of type BetsPresenter, which is built from the coefficient repository for the
 * controller's host and from the swarm repository.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class BetsController$$PresentersBinder extends PresenterBinder<BetsController> {

	public class mPresenterBinder extends PresenterField<BetsController> {
		public mPresenterBinder() {
			super(
					"mPresenter",
					PresenterType.LOCAL,
					null,
					BetsPresenter.class
			);
		}

		@Override
		public void bind(BetsController target, MvpPresenter presenter) {
			// Writes the field directly from outside the class, so mPresenter in BetsController
			// must stay non-private for this to compile.
			target.mPresenter = (BetsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(BetsController delegate) {
			return new BetsPresenter(
					RepositoryProvider.provideCoefficientRepository(delegate.getHost()),
					RepositoryProvider.provideSwarmRepository()
			);
		}
	}

	@Override
	public List<PresenterField<BetsController>> getPresenterFields() {
		List<PresenterField<BetsController>> result = new ArrayList<PresenterField<BetsController>>();
		// The list holds exactly one field binder because the controller has one presenter field.
		result.add(new mPresenterBinder());
		return result;
	}
}
