/*
 * Tells the MVP library how to create and inject the one presenter of SingleRegionsController.
 * getPresenterFields returns a single field binder. The library calls providePresenter to build
 * the presenter from the controller's argument bundle, and then calls bind to store it in
 * mPresenter.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import java.util.ArrayList;
import java.util.List;

public class SingleRegionsController$$PresentersBinder extends PresenterBinder<SingleRegionsController> {

    @Override
    public List<PresenterField<SingleRegionsController>> getPresenterFields() {
        List<PresenterField<SingleRegionsController>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<SingleRegionsController> {
        public mPresenterBinder() {
            // Describes the field named mPresenter as a LOCAL presenter of class
            // SingleRegionsPresenter with no explicit tag.
            super("mPresenter", PresenterType.LOCAL, null, SingleRegionsPresenter.class);
        }

        @Override
        public void bind(SingleRegionsController delegated, MvpPresenter presenter) {
            delegated.mPresenter = (SingleRegionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SingleRegionsController delegated) {
            // Reads the same keys that SingleRegionsController.makeBundle writes, so the two must
            // stay in sync; a key missing from the bundle yields null here.
            SportEvent sportEvent = delegated.getArgs().getParcelable("SPORT_EVENT");
            ArrayList<ViewModelRegion> regions = delegated.getArgs().getParcelableArrayList(SingleRegionsController.EXTRA_REGIONS);

            return new SingleRegionsPresenter(regions, sportEvent);
        }
    }

}
