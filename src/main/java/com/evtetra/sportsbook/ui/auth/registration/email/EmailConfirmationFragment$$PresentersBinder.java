/*
 * Tells the MVP library how to supply the presenter of EmailConfirmationFragment.
 * getPresenterFields returns a single field descriptor. Its providePresenter builds an
 * EmailConfirmationPresenter from the activity's auth delegate and the HTTP repository, and its
 * bind writes that presenter into the fragment's mPresenter field. The field is registered under
 * the name mPresenter with a null tag.
 */
package com.evtetra.sportsbook.ui.auth.registration.email;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class EmailConfirmationFragment$$PresentersBinder extends PresenterBinder<EmailConfirmationFragment> {

  @Override
  public List<PresenterField<EmailConfirmationFragment>> getPresenterFields() {
    List<PresenterField<EmailConfirmationFragment>> presenters = new ArrayList<>(1);
    presenters.add(new mPresenterBinder());

    return presenters;
  }

  public class mPresenterBinder extends PresenterField<EmailConfirmationFragment> {

    public mPresenterBinder() {
      // LOCAL type ties the presenter to this one view instead of sharing it globally.
      super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, EmailConfirmationPresenter.class);
    }

    @Override
    public void bind(EmailConfirmationFragment target, MvpPresenter presenterHolder) {
      target.mPresenter = (EmailConfirmationPresenter) presenterHolder;
    }

    @Override
    public MvpPresenter<?> providePresenter(EmailConfirmationFragment target) {
      // Calls target.getActivity(), so the presenter must be created while the fragment is
      // attached; otherwise a null activity is passed on.
      return new EmailConfirmationPresenter(
                          AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                          RepositoryProvider.provideHttpRepository()
                        );
    }
  }
}
