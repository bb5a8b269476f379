package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import com.a.a.a.a_2;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the fragment's presenter binding so the presenter can be created and injected into the
 * field.
 */
public class SnilsAndInnFragment$$PresentersBinder extends j<SnilsAndInnFragment> {

  @Override
  public List<a_2<SnilsAndInnFragment>> getPresenterFields() {
    List<a_2<SnilsAndInnFragment>> bindings = new ArrayList<a_2<SnilsAndInnFragment>>();

    bindings.add(new mPresenterBinder());
    return bindings;
  }

  /**
   * Presenter generator class for {@link SnilsAndInnFragment#presenter} field.
   */
  public class mPresenterBinder extends a_2<SnilsAndInnFragment> {
    public mPresenterBinder() {
      // The tag "mPresenter" names the binding, while the value goes into the field called
      // presenter.
      super("mPresenter", com.a.a.a.b.LOCAL, null, SnilsAndInnPresenter.class);
    }

    @Override
    public void bind(SnilsAndInnFragment target,
        g presenter) {
      target.presenter = (SnilsAndInnPresenter) presenter;
    }

    @Override
    public g<?> providePresenter(SnilsAndInnFragment delegated) {
      // A fresh presenter built from the shared HTTP repository and an auth delegate for the
      // current activity.
      return new SnilsAndInnPresenter(RepositoryProvider.provideHttpRepository(), AuthDelegateProvider.provideAuthDelegate(delegated.getActivity()));
    }
  }
}
