/*
 * Moxy binder for SingleLeagueController that declares one local presenter field, builds the
 * SingleLeaguePresenter from the controller's arguments, and assigns it to the controller's
 * presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.ArrayList;
import java.util.List;

public class SingleLeagueController$$PresentersBinder extends PresenterBinder<SingleLeagueController> {

    @Override
    public List<PresenterField<SingleLeagueController>> getPresenterFields() {
        List<PresenterField<SingleLeagueController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    /**
     * Inject presenters
     */
    public class mPresenterBinder extends PresenterField<SingleLeagueController> {
        public mPresenterBinder() {
            // LOCAL scope ties the presenter to this controller instance rather than sharing it
            // across screens.
            super("mPresenter", PresenterType.LOCAL, null, SingleLeaguePresenter.class);
        }

        @Override
        public void bind(SingleLeagueController target, MvpPresenter presenter) {
            // This is the only place the controller's presenter field is set.
            target.presenter = (SingleLeaguePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SingleLeagueController delegate) {
            // As a side effect, this sets the controller's event, which onItemClicked later reads.
            // Both arguments must be present as makeBundle writes them, or getName throws on a
            // null event.
            delegate.event = (SportEvent) delegate.getArgs().getParcelable("SPORT_EVENT");
            ArrayList<SportEventView> events = delegate.getArgs().getParcelableArrayList(SingleLeagueController.EXTRA_EVENTS);
            return new SingleLeaguePresenter(events, delegate.event.getName());
        }
    }
}
