/*
 * Supplies the MVP library with the one presenter field of LeaguesController: it declares the
 * field, builds a LeaguesPresenter from the controller's arguments and stores the result back on
 * the controller. providePresenter also writes sportEvent onto the controller, so the controller
 * and the presenter hold the same SportEvent instance, and the presenter later mutates its region
 * list.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LeaguesController$$PresentersBinder extends PresenterBinder<LeaguesController> {

	@Override
	public List<com.arellomobile.mvp.presenter.PresenterField<LeaguesController>> getPresenterFields() {
		List<com.arellomobile.mvp.presenter.PresenterField<LeaguesController>> presenters = new ArrayList<>();
		presenters.add(new mPresenterBinder());
		return presenters;
	}

	public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<LeaguesController> {

		public mPresenterBinder() {
			// The LOCAL type and null tag tell the library how to scope and key the presenter that
			// goes into the mPresenter field; the class lets it check the presenter's type.
			super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, LeaguesPresenter.class);
		}

		@Override
		public void bind(LeaguesController target, com.arellomobile.mvp.MvpPresenter presenter) {
			target.presenter = (LeaguesPresenter) presenter;
		}

		@Override
		public com.arellomobile.mvp.MvpPresenter<?> providePresenter(LeaguesController target) {
			// These keys must match LeaguesController.makeBundle; a missing entry reads as null
			// and the check below throws, so the screen cannot be built without both arguments.
			Set<Long> regionIds = (Set<Long>) target.getArgs().getSerializable("regions_ids");
			target.sportEvent = target.getArgs().getParcelable("SPORT_EVENT");
			if (regionIds == null || target.sportEvent == null) {
				throw new IllegalArgumentException("There are no necessary data found");
			}
			return new LeaguesPresenter(regionIds,
					target.sportEvent,
					RepositoryProvider.providePrematchPeriodRepository(target.getHost()),
					RepositoryProvider.provideSwarmRepository(),
					PrivateDataManagerProvider.provide(target.getHost()));
		}
	}
}
