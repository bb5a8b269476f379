package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import android.os.Parcelable;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;

import java.util.ArrayList;
import java.util.List;

public class MultiselectLeagueTabletController$$PresentersBinder extends PresenterBinder<MultiselectLeagueTabletController> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<MultiselectLeagueTabletController>> getPresenterFields() {

        List<com.arellomobile.mvp.presenter.PresenterField<MultiselectLeagueTabletController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    /**
     * Presenter binder for local presenter MultiselectLeagueTabletPresenter
     */
    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<MultiselectLeagueTabletController> {
        public mPresenterBinder() {
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, MultiselectLeagueTabletPresenter.class);
        }

        @Override
        public void bind(MultiselectLeagueTabletController target, MvpPresenter presenter) {
            target.mPresenter = (MultiselectLeagueTabletPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MultiselectLeagueTabletController target) {
            // The competitions passed by newInstance are required; a missing list fails fast.
            final ArrayList<Parcelable> events = target.getArgs().getParcelableArrayList("events");
            if (events == null) {
                throw new IllegalArgumentException("Data not found");
            }
            // The list stays in the arguments, so a controller restored after the process was
            // killed builds its presenter again.
            // Repository and data manager are taken from the host activity, so the host must be
            // attached when the presenter is provided.
            final PrematchPeriodRepository repository = RepositoryProvider.providePrematchPeriodRepository(target.getHost());
            return new MultiselectLeagueTabletPresenter(repository,
                    RepositoryProvider.provideSwarmRepository(),
                    PrivateDataManagerProvider.provide(target.getHost()),
                    (ArrayList) events);
        }
    }
}
