/*
 * Tells the MVP library how to fill the fragment's mPresenter field. It lists one presenter field,
 * registered as LOCAL under the name mPresenter with no tag. The library calls providePresenter to
 * build the presenter and bind to assign it to the fragment.
 */
package com.evtetra.sportsbook.ui.auth.registration.userident;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class UserIdentMethodsFragment$$PresentersBinder extends PresenterBinder<UserIdentMethodsFragment> {
  @Override
  public List<PresenterField<UserIdentMethodsFragment>> getPresenterFields() {
    List<PresenterField<UserIdentMethodsFragment>> list = new ArrayList<PresenterField<UserIdentMethodsFragment>>();
    list.add(new mPresenterBinder());
    return list;
  }

  public class mPresenterBinder extends PresenterField<UserIdentMethodsFragment> {
    public mPresenterBinder() {
      super("mPresenter", PresenterType.LOCAL, null, UserIdentMethodsPresenter.class);
    }

    @Override
    public void bind(UserIdentMethodsFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter below always returns a UserIdentMethodsPresenter
      // for this field.
      target.mPresenter = (UserIdentMethodsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(UserIdentMethodsFragment delegate) {
      // The auth delegate is built from the fragment's activity, so this must run while the
      // fragment is attached; getActivity() returns null otherwise.
      UserIdentMethodsPresenter presenter = new UserIdentMethodsPresenter(RepositoryProvider.provideHttpRepository(), AuthDelegateProvider.provideAuthDelegate(delegate.getActivity()));
      return presenter;
    }
  }
}
