package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Creates and injects the presenter for LeaguesController from the controller's arguments.
 */
public class LeaguesController$$PresentersBinder extends j<LeaguesController> {

	@Override
	public List<com.a.a.a.a_2<LeaguesController>> getPresenterFields() {
		List<com.a.a.a.a_2<LeaguesController>> presenters = new ArrayList<>();
		presenters.add(new mPresenterBinder());
		return presenters;
	}

	public class mPresenterBinder extends com.a.a.a.a_2<LeaguesController> {

		public mPresenterBinder() {
			super("mPresenter", com.a.a.a.b.LOCAL, null, LeaguesPresenter.class);
		}

		@Override
		public void bind(LeaguesController target, com.a.a.g presenter) {
			target.presenter = (LeaguesPresenter) presenter;
		}

		@Override
		public com.a.a.g<?> providePresenter(LeaguesController target) {
			// sportEvent is assigned on the controller as a side effect here, and onViewBound and
			// fetch depend on it being set.
			Set<Long> regionIds = (Set<Long>) target.getArgs().getSerializable("regions_ids");
			target.sportEvent = target.getArgs().getParcelable("SPORT_EVENT");
			// Both arguments are required; building the screen without makeBundle fails at this
			// point rather than later.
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
