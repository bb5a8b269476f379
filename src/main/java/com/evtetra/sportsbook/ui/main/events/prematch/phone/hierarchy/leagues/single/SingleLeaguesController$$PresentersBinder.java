/*
 * Lets the Moxy library create and inject the presenter of SingleLeaguesController.
 * getPresenterFields returns a single field descriptor. Its providePresenter builds the presenter
 * from the sport event and competition list stored in the controller's arguments, and bind writes
 * the result into the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.ArrayList;
import java.util.List;

public class SingleLeaguesController$$PresentersBinder extends PresenterBinder<SingleLeaguesController> {


    @Override
    public List<PresenterField<SingleLeaguesController>> getPresenterFields() {
        List<PresenterField<SingleLeaguesController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<SingleLeaguesController> {
        public mPresenterBinder() {
            // Registered as a LOCAL presenter with no tag, of class SingleLeaguesPresenter.
            super("mPresenter", PresenterType.LOCAL, null, SingleLeaguesPresenter.class);
        }

        @Override
        public void bind(SingleLeaguesController target, MvpPresenter presenter) {
            target.presenter = (SingleLeaguesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SingleLeaguesController target) {
            // Both keys must match the ones SingleLeaguesController.makeBundle writes, or the
            // presenter is built with null values.
            SportEvent sportEvent = target.getArgs().getParcelable("SPORT_EVENT");
            ArrayList<SportEventView> data = target.getArgs()
                    .getParcelableArrayList(SingleLeaguesController.EXTRA_COMPETITIONS);
            return new SingleLeaguesPresenter(data, sportEvent);
        }
    }
}
