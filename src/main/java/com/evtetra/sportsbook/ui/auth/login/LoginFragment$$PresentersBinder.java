package com.evtetra.sportsbook.ui.auth.login;

import com.a.a.a.a_2;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single presenter field of LoginFragment to the presenter framework.
 */
public class LoginFragment$$PresentersBinder extends j<LoginFragment> {

  @Override
  public List<a_2<LoginFragment>> getPresenterFields() {
    List<a_2<LoginFragment>> presenters = new ArrayList<>(1);
    presenters.add(new mPresenterBinder());

    return presenters;
  }

  public class mPresenterBinder extends a_2<LoginFragment> {

    public mPresenterBinder() {
      super("mPresenter", com.a.a.a.b.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public void bind(LoginFragment target, g presenterHolder) {
      target.mPresenter = (LoginPresenter) presenterHolder;
    }

    @Override
    public g<?> providePresenter(LoginFragment target) {
      // The presenter is built from the activity's auth delegate, so getActivity() must be
      // non-null when this is called.
      return new LoginPresenter(
                          AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                          RepositoryProvider.provideHttpRepository()
                        );
    }
  }
}
