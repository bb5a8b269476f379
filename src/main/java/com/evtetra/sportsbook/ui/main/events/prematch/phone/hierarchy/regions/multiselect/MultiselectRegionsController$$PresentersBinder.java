package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import java.util.ArrayList;
import java.util.List;

public class MultiselectRegionsController$$PresentersBinder extends j<MultiselectRegionsController> {
    public MultiselectRegionsController$$PresentersBinder() {
        super();
    }

    @Override
    public List<com.a.a.a.a_2<MultiselectRegionsController>> getPresenterFields()

    {
        final List<com.a.a.a.a_2<MultiselectRegionsController>> localArrayList = new ArrayList<>(1);
        localArrayList.add(new mPresenterBinder());
        return localArrayList;
    }


    public class mPresenterBinder
            extends com.a.a.a.a_2<MultiselectRegionsController> {
        public mPresenterBinder()

        {
            // Binds the presenter to the field named "mPresenter"; the cast in bind relies on the
            // class given here.
            super("mPresenter", com.a.a.a.b.LOCAL, null, MultiselectRegionsPresenter.class);
        }

        @Override
        public void bind (final MultiselectRegionsController currentObject, final g presenter)

        {
            currentObject.mPresenter = (MultiselectRegionsPresenter) presenter;
        }

        /**
         * Builds the presenter from the controller arguments, using the same keys that makeBundle
         * writes.
         */
        @Override
        public g<?> providePresenter(final MultiselectRegionsController object) {
            final SportEvent localSportEvent = (SportEvent) object.getArgs().getParcelable("SPORT_EVENT");
            final ArrayList<ViewModelRegion> localArrayList = object.getArgs().getParcelableArrayList("extra_regions");
            return new MultiselectRegionsPresenter(localArrayList, localSportEvent);
        }
    }
}
