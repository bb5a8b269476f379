/*
 * Tells the Moxy library how to create and attach the one presenter of
 * MultiselectRegionsController. getPresenterFields lists that single field; providePresenter
 * builds the presenter from the controller's arguments, and bind stores the instance Moxy returns
 * in the controller's mPresenter.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import java.util.ArrayList;
import java.util.List;

public class MultiselectRegionsController$$PresentersBinder extends PresenterBinder<MultiselectRegionsController> {
    public MultiselectRegionsController$$PresentersBinder() {
        super();
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<MultiselectRegionsController>> getPresenterFields()

    {
        final List<com.arellomobile.mvp.presenter.PresenterField<MultiselectRegionsController>> localArrayList = new ArrayList<>(1);
        localArrayList.add(new mPresenterBinder());
        return localArrayList;
    }


    public class mPresenterBinder
            extends com.arellomobile.mvp.presenter.PresenterField<MultiselectRegionsController> {
        public mPresenterBinder()

        {
            // Declares a LOCAL presenter of class MultiselectRegionsPresenter under the name
            // mPresenter.
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, MultiselectRegionsPresenter.class);
        }

        @Override
        public void bind (final MultiselectRegionsController currentObject, final MvpPresenter presenter)

        {
            // Writes straight to the package-private field, so the controller must keep mPresenter
            // non-private.
            currentObject.mPresenter = (MultiselectRegionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(final MultiselectRegionsController object) {
            // Keys must match the ones makeBundle writes; a missing key yields null here, which
            // goes to the presenter unchecked.
            final SportEvent localSportEvent = (SportEvent) object.getArgs().getParcelable("SPORT_EVENT");
            final ArrayList<ViewModelRegion> localArrayList = object.getArgs().getParcelableArrayList("extra_regions");
            return new MultiselectRegionsPresenter(localArrayList, localSportEvent);
        }
    }
}
