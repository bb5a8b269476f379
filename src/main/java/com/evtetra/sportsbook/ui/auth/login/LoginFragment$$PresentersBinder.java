/*
 * Tells the presenter framework about LoginFragment's one presenter field. It names the field,
 * creates a LoginPresenter from the auth delegate and HTTP repository providers when asked, and
 * writes the framework's presenter instance into the fragment.
 */
package com.evtetra.sportsbook.ui.auth.login;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single presenter field of LoginFragment to the presenter framework.
 */
public class LoginFragment$$PresentersBinder extends PresenterBinder<LoginFragment> {

  @Override
  public List<PresenterField<LoginFragment>> getPresenterFields() {
    // Capacity of one matches the one field added below.
    List<PresenterField<LoginFragment>> presenters = new ArrayList<>(1);
    presenters.add(new mPresenterBinder());

    return presenters;
  }

  public class mPresenterBinder extends PresenterField<LoginFragment> {

    public mPresenterBinder() {
      // The name must match the field set in bind; LOCAL ties the presenter to this fragment
      // instance in Moxy, and the null argument is the tag.
      super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public void bind(LoginFragment target, MvpPresenter presenterHolder) {
      // The cast holds because providePresenter below is what creates the presenter for this
      // field.
      target.mPresenter = (LoginPresenter) presenterHolder;
    }

    @Override
    public MvpPresenter<?> providePresenter(LoginFragment target) {
      // getActivity() runs when the framework asks for the presenter, so the fragment must be
      // attached then, or the auth delegate is built from a null activity.
      return new LoginPresenter(
                          AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                          RepositoryProvider.provideHttpRepository()
                        );
    }
  }
}
