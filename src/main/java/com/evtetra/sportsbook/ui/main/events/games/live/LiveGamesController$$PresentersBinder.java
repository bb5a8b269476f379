/*
 * Binds the controller's single presenter for the MVP library. It registers one local field,
 * tagged "mPresenter", whose presenter the controller's providePresenter creates; bind then writes
 * that presenter into the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.games.live;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.ui.main.events.games.GamesPresenter;

import java.util.ArrayList;
import java.util.List;

public class LiveGamesController$$PresentersBinder extends PresenterBinder<LiveGamesController> {
    @Override public List<PresenterField<LiveGamesController>> getPresenterFields() {
        List<PresenterField<LiveGamesController>> presenters = new ArrayList<>();
        // There is one entry, so exactly one presenter is bound for each controller.
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<LiveGamesController> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, GamesPresenter.class);
        }

        @Override
        public void bind(LiveGamesController target, MvpPresenter presenter) {
            // The cast expects the library to pass back the GamesPresenter that providePresenter
            // made.
            target.presenter = (GamesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LiveGamesController target) {
            return target.providePresenter();
        }
    }
}
