/*
 * Tells the MVP library how to supply AnnounceLayout's presenter. There is one LOCAL presenter
 * field, created with an announce repository obtained from the layout's Context and then written
 * into the layout's package-private presenter field.
 */
package com.evtetra.sportsbook.ui.announce;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class AnnounceLayout$$PresentersBinder extends PresenterBinder<AnnounceLayout> {
  public class mPresenterBinder extends PresenterField<AnnounceLayout> {
    public mPresenterBinder() {
      super("mPresenter", PresenterType.LOCAL, null, AnnouncePresenter.class);
    }

    @Override
    public void bind(AnnounceLayout target, MvpPresenter presenter) {
      // The cast relies on the presenter having been created by providePresenter below, which
      // always builds an AnnouncePresenter.
      target.presenter = (AnnouncePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AnnounceLayout target) {
      // Each call builds a new presenter and asks RepositoryProvider for the repository using the
      // target's Context.
      return new AnnouncePresenter(RepositoryProvider.provideAnnounceRepository(target.getContext()));
    }
  }

  @Override
  public List<PresenterField<AnnounceLayout>> getPresenterFields() {
    ArrayList<PresenterField<AnnounceLayout>> presenters = new ArrayList<PresenterField<AnnounceLayout>>();
    // The returned list holds exactly one field binder, the presenter field.
    presenters.add(new mPresenterBinder());
    return presenters;
  }
}
