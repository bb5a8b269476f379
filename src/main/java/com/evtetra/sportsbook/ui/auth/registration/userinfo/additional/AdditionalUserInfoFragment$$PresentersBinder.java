package com.evtetra.sportsbook.ui.auth.registration.userinfo.additional;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies mPresenter for AdditionalUserInfoFragment.
 */
public class AdditionalUserInfoFragment$$PresentersBinder extends j<AdditionalUserInfoFragment> {

  public class mPresenterBinder extends a_2<AdditionalUserInfoFragment> {
    public mPresenterBinder() {
      // "mPresenter" must match the fragment field this binder assigns.
      super("mPresenter", b.LOCAL, null, AdditionalUserInfoPresenter.class);

    }

    @Override
    public void bind(AdditionalUserInfoFragment target, g presenter) {
      // The cast holds because providePresenter below only ever creates an
      // AdditionalUserInfoPresenter.
      target.mPresenter = (AdditionalUserInfoPresenter) presenter;
    }

    @Override
    public g<?> providePresenter(AdditionalUserInfoFragment target) {
      // Reads target.getActivity(), so this must run while the fragment is attached to an
      // activity.
      return new AdditionalUserInfoPresenter(
          AuthDelegateProvider.provideAuthDelegate(target.getActivity()), RepositoryProvider.provideHttpRepository());
    }
  }

  @Override
  public List<a_2<AdditionalUserInfoFragment>> getPresenterFields() {
    List<a_2<AdditionalUserInfoFragment>> presenters = new ArrayList<>();
    // One entry per presenter field in the fragment.
    presenters.add(new mPresenterBinder());
    return presenters;
  }
}
