/*
 * Attaches a MultiselectLeaguePresenter to a MultiselectLeagueController under the field name
 * mPresenter with a LOCAL presenter type, and gives the library this one field binder. The
 * presenter is built from the controller's arguments, and bind stores the instance in the
 * controller's package-private presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.ArrayList;
import java.util.List;

public class MultiselectLeagueController$$PresentersBinder extends PresenterBinder<MultiselectLeagueController> {
    public class mPresenterBinder extends PresenterField<MultiselectLeagueController> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, MultiselectLeaguePresenter.class);
        }

        @Override
        public void bind(MultiselectLeagueController target, MvpPresenter presenter) {
            target.presenter = (MultiselectLeaguePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MultiselectLeagueController target) {
            // Both values are read with the same keys that MultiselectLeagueController.makeBundle
            // writes, so renaming a key on one side breaks the other.
            SportEvent sportEvent = target.getArgs().getParcelable("SPORT_EVENT");
            ArrayList<SportEventView> events = target.getArgs().getParcelableArrayList("extra_events");
            return new MultiselectLeaguePresenter(events, sportEvent);
        }
    }

    @Override
    public List<PresenterField<MultiselectLeagueController>> getPresenterFields() {
        List<PresenterField<MultiselectLeagueController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
