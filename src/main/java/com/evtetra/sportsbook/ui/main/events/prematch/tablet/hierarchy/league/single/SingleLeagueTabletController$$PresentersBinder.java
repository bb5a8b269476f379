/*
 * Tells the MVP library how to create and attach the controller's presenter: one LOCAL field named
 * mPresenter, with no tag, of type SingleLeagueTabletPresenter. providePresenter builds the
 * presenter from the games in the controller's arguments, the prematch period repository and
 * private data manager obtained through the controller's host, and the swarm repository. bind then
 * stores the instance in the controller's package-private presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;

import java.util.ArrayList;
import java.util.List;

public class SingleLeagueTabletController$$PresentersBinder extends PresenterBinder<SingleLeagueTabletController> {
    @Override
    public List<PresenterField<SingleLeagueTabletController>> getPresenterFields() {
        List<PresenterField<SingleLeagueTabletController>> fields = new ArrayList<>();
        fields.add(new mPresenterBinder());
        return fields;
    }

    public class mPresenterBinder extends PresenterField<SingleLeagueTabletController> {

        public mPresenterBinder() {
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, SingleLeagueTabletPresenter.class);
        }

        @Override
        public void bind(SingleLeagueTabletController target, MvpPresenter presenter) {
            target.presenter = (SingleLeagueTabletPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SingleLeagueTabletController target) {
            // The key matches the one newInstance writes.
            ArrayList<ViewModelGame> games = target.getArgs().getParcelableArrayList("events");

            // Arguments without that list stop here with an IllegalArgumentException instead of
            // building a presenter with no games.
            if (games == null) {
                throw new IllegalArgumentException("Data not found");
            }
            // The list stays in the arguments, so a controller restored after the process was
            // killed builds its presenter again.

            PrematchPeriodRepository repository = RepositoryProvider.providePrematchPeriodRepository(target.getHost());
            return new SingleLeagueTabletPresenter(
                    repository,
                    RepositoryProvider.provideSwarmRepository(),
                    PrivateDataManagerProvider.provide(target.getHost()),
                    games
            );
        }
    }
}
