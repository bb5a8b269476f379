/*
 * Creates MultiselectLeaguesPresenter from the controller's arguments and assigns it to the
 * controller's presenter field for Moxy. getPresenterFields returns one field descriptor. Moxy
 * calls providePresenter when it needs a new presenter, then bind to assign it.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.ArrayList;
import java.util.List;

public class MultiselectLeaguesController$$PresentersBinder extends PresenterBinder<MultiselectLeaguesController> {

    @Override
    public List<PresenterField<MultiselectLeaguesController>> getPresenterFields() {
        List<PresenterField<MultiselectLeaguesController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<MultiselectLeaguesController> {
        public mPresenterBinder() {
            // LOCAL with a null tag, so the presenter is scoped to this controller and is not
            // shared with other screens.
            super("mPresenter", PresenterType.LOCAL, null, MultiselectLeaguesPresenter.class);
        }

        @Override
        public void bind(MultiselectLeaguesController target, MvpPresenter presenter) {
            // The cast holds because providePresenter only returns a MultiselectLeaguesPresenter.
            target.presenter = (MultiselectLeaguesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MultiselectLeaguesController target) {
            // Reads the keys written by MultiselectLeaguesController.makeBundle.
            SportEvent sportEvent = target.getArgs().getParcelable("SPORT_EVENT");
            // If the arguments have no entry under this key, this is null, and the presenter keeps
            // that null as its leagues list.
            ArrayList<SportEventView> data = target.getArgs()
                    .getParcelableArrayList(MultiselectLeaguesController.EXTRA_COMPETITIONS);
            return new MultiselectLeaguesPresenter(data, sportEvent);
        }
    }
}
