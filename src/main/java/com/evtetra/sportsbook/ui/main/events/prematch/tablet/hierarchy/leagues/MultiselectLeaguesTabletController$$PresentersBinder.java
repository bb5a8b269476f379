/*
 * Tells Moxy how to create and inject the controller's single local presenter. The presenter is
 * built from the region list stored under the "events" argument, plus repositories and a private
 * data manager obtained from the host. bind then writes that presenter into the controller's
 * package-private presenter field. The list stays in the arguments, so the controller must be
 * created in a way that fills that key, as newInstance does.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;

import java.util.ArrayList;
import java.util.List;

public class MultiselectLeaguesTabletController$$PresentersBinder extends PresenterBinder<MultiselectLeaguesTabletController> {

    public class mPresenterBinder extends PresenterField<MultiselectLeaguesTabletController> {

        public mPresenterBinder() {
            // Registers the field as a LOCAL presenter of class MultiselectLeaguesTabletPresenter,
            // scoped to this controller rather than global, under the field name mPresenter.
            super("mPresenter", PresenterType.LOCAL, null, MultiselectLeaguesTabletPresenter.class);
        }

        @Override
        public void bind(MultiselectLeaguesTabletController target, MvpPresenter presenter) {
            // The cast holds because providePresenter below creates a
            // MultiselectLeaguesTabletPresenter.
            target.presenter = (MultiselectLeaguesTabletPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(final MultiselectLeaguesTabletController target) {
            ArrayList<ViewModelRegion> initialData = target.getArgs().getParcelableArrayList("events");
            // Fails fast when the controller was built without the "events" list, for example
            // through the Bundle constructor with empty arguments instead of newInstance.
            if (initialData == null) {
                throw new IllegalArgumentException("Data not found");
            }
            // The list stays in the arguments, so a controller restored after the process was
            // killed builds its presenter again.
            PrematchPeriodRepository prematchPeriodRepository = RepositoryProvider.providePrematchPeriodRepository(target.getHost());
            return new MultiselectLeaguesTabletPresenter(initialData, prematchPeriodRepository, RepositoryProvider.provideSwarmRepository(), PrivateDataManagerProvider.provide(target.getHost()));
        }
    }

    @Override
    public List<PresenterField<MultiselectLeaguesTabletController>> getPresenterFields() {
        // Exactly one presenter field is reported, so a second presenter on the controller would
        // need a second entry here.
        List<PresenterField<MultiselectLeaguesTabletController>> presenters = new ArrayList<>();
        {
            PresenterField<MultiselectLeaguesTabletController> presenterBinder = new mPresenterBinder();
            presenters.add(presenterBinder);
        }
        return presenters;
    }
}
