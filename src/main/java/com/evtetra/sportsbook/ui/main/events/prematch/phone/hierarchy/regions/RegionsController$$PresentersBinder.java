package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the single presenter field of RegionsController.
 */
public class RegionsController$$PresentersBinder extends j<RegionsController> {
    public class mPresenterBinder extends com.a.a.a.a_2<RegionsController> {
        public mPresenterBinder() {
            super("mPresenter", com.a.a.a.b.LOCAL, null, RegionsPresenter.class);
        }

        @Override
        public void bind(RegionsController controller, g presenter) {
            controller.presenter = (RegionsPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(RegionsController controller) {
            // The sport event is taken from the arguments here, before the presenter is built.
            // This makes the binder the place that fills the controller's sportEvent field.
            controller.sportEvent = ((SportEvent) controller.getArgs().getParcelable("SPORT_EVENT"));
            // A missing sport event stops creation at once, instead of leaving a presenter holding
            // null.
            if (controller.sportEvent == null) throw new ClassCastException("Sport event not found");

            PrematchPeriodRepository prematchPeriodRepository = RepositoryProvider.providePrematchPeriodRepository(controller.getHost());
            return new RegionsPresenter(prematchPeriodRepository, RepositoryProvider.provideSwarmRepository(), PrivateDataManagerProvider.provide(controller.getHost()), controller.sportEvent);
        }
    }

    @Override
    public List<com.a.a.a.a_2<RegionsController>> getPresenterFields() {
        List<com.a.a.a.a_2<RegionsController>> arrayList = new ArrayList<>();
        arrayList.add(new mPresenterBinder());
        return arrayList;
    }
}
