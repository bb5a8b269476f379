/*
 * Tells the Moxy MVP library how to build and attach SnilsAndInnFragment's presenter. The library
 * reads the single field descriptor returned by getPresenterFields. It calls providePresenter to
 * create a SnilsAndInnPresenter when one is needed, then calls bind to store it in the fragment's
 * presenter field.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class SnilsAndInnFragment$$PresentersBinder extends PresenterBinder<SnilsAndInnFragment> {

  @Override
  public List<PresenterField<SnilsAndInnFragment>> getPresenterFields() {
    List<PresenterField<SnilsAndInnFragment>> bindings = new ArrayList<PresenterField<SnilsAndInnFragment>>();

    bindings.add(new mPresenterBinder());
    return bindings;
  }

  /**
   * Presenter generator class for {@link SnilsAndInnFragment#presenter} field.
   */
  public class mPresenterBinder extends PresenterField<SnilsAndInnFragment> {
    public mPresenterBinder() {
      // Registered with LOCAL type and a null tag. The presenter class lets the library know which
      // type this descriptor produces.
      super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, SnilsAndInnPresenter.class);
    }

    @Override
    public void bind(SnilsAndInnFragment target,
        MvpPresenter presenter) {
      target.presenter = (SnilsAndInnPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SnilsAndInnFragment delegated) {
      // Wires the presenter to the HTTP repository and to an auth delegate obtained from the
      // fragment's current host activity.
      return new SnilsAndInnPresenter(RepositoryProvider.provideHttpRepository(), AuthDelegateProvider.provideAuthDelegate(delegated.getActivity()));
    }
  }
}
