/*
 * Binds a RegionsPresenter to a RegionsController for the Moxy MVP library, which calls
 * getPresenterFields to find the controller's single presenter field. providePresenter builds the
 * presenter, and bind stores it in controller.presenter. providePresenter is also where the
 * controller's sportEvent is filled from its arguments, so that field is only set once the
 * presenter has been provided. The same SportEvent object is then handed to the presenter, so the
 * controller and presenter share it.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;

import java.util.ArrayList;
import java.util.List;

public class RegionsController$$PresentersBinder extends PresenterBinder<RegionsController> {
    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<RegionsController> {
        public mPresenterBinder() {
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, RegionsPresenter.class);
        }

        @Override
        public void bind(RegionsController controller, MvpPresenter presenter) {
            controller.presenter = (RegionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegionsController controller) {
            controller.sportEvent = ((SportEvent) controller.getArgs().getParcelable("SPORT_EVENT"));
            // A missing argument stops presenter creation here, rather than leaving a null event
            // to fail later inside fetch.
            if (controller.sportEvent == null) throw new ClassCastException("Sport event not found");

            PrematchPeriodRepository prematchPeriodRepository = RepositoryProvider.providePrematchPeriodRepository(controller.getHost());
            return new RegionsPresenter(prematchPeriodRepository, RepositoryProvider.provideSwarmRepository(), PrivateDataManagerProvider.provide(controller.getHost()), controller.sportEvent);
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<RegionsController>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<RegionsController>> arrayList = new ArrayList<>();
        arrayList.add(new mPresenterBinder());
        return arrayList;
    }
}
