/*
 * Tells the MVP library about the controller's one presenter field. A single local GamesPresenter,
 * tagged "mPresenter", is created through the controller's providePresenter and injected into
 * gamesPresenter.
 */
package com.evtetra.sportsbook.ui.main.events.games.prematch;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.ui.main.events.games.GamesPresenter;

import java.util.ArrayList;
import java.util.List;

public class PrematchGameController$$PresentersBinder extends PresenterBinder<PrematchGameController> {

  @Override
  public List<PresenterField<PrematchGameController>> getPresenterFields() {
    List<PresenterField<PrematchGameController>> presenters = new ArrayList<>();
    presenters.add(new mPresenterBinder());
    return presenters;
  }

  public class mPresenterBinder extends PresenterField<PrematchGameController> {
    public mPresenterBinder() {
      // LOCAL with a null tag: the library keys this presenter by the field entry rather than by a
      // shared tag.
      super("mPresenter", PresenterType.LOCAL, null, GamesPresenter.class);
    }

    @Override
    public void bind(PrematchGameController target, MvpPresenter presenter) {
      // The cast holds because providePresenter below always returns a GamesPresenter.
      target.gamesPresenter = (GamesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PrematchGameController target) {
      return target.providePresenter();
    }
  }
}
