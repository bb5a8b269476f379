/*
 * Tells the MVP library how to supply AdditionalUserInfoFragment's presenter. getPresenterFields
 * returns a fresh list with a single field descriptor. That descriptor's providePresenter builds a
 * new presenter when one is needed, and its bind stores the instance in the fragment's mPresenter
 * field.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.additional;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class AdditionalUserInfoFragment$$PresentersBinder extends PresenterBinder<AdditionalUserInfoFragment> {

  public class mPresenterBinder extends PresenterField<AdditionalUserInfoFragment> {
    public mPresenterBinder() {
      // The arguments are the field's tag, a LOCAL presenter type, a null id and the presenter
      // class.
      super("mPresenter", PresenterType.LOCAL, null, AdditionalUserInfoPresenter.class);

    }

    @Override
    public void bind(AdditionalUserInfoFragment target, MvpPresenter presenter) {
      target.mPresenter = (AdditionalUserInfoPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AdditionalUserInfoFragment target) {
      // The auth delegate is looked up from the fragment's current activity; the HTTP repository
      // comes from RepositoryProvider.
      return new AdditionalUserInfoPresenter(
          AuthDelegateProvider.provideAuthDelegate(target.getActivity()), RepositoryProvider.provideHttpRepository());
    }
  }

  @Override
  public List<PresenterField<AdditionalUserInfoFragment>> getPresenterFields() {
    List<PresenterField<AdditionalUserInfoFragment>> presenters = new ArrayList<>();
    presenters.add(new mPresenterBinder());
    return presenters;
  }
}
