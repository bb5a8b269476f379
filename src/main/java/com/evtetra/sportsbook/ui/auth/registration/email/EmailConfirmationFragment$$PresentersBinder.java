package com.evtetra.sportsbook.ui.auth.registration.email;

import com.a.a.a.a_2;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single presenter field of EmailConfirmationFragment to the presenter framework.
 */
public class EmailConfirmationFragment$$PresentersBinder extends j<EmailConfirmationFragment> {

  @Override
  public List<a_2<EmailConfirmationFragment>> getPresenterFields() {
    List<a_2<EmailConfirmationFragment>> presenters = new ArrayList<>(1);
    presenters.add(new mPresenterBinder());

    return presenters;
  }

  public class mPresenterBinder extends a_2<EmailConfirmationFragment> {

    public mPresenterBinder() {
      // The field name passed here must match the fragment field that bind assigns.
      super("mPresenter", com.a.a.a.b.LOCAL, null, EmailConfirmationPresenter.class);
    }

    @Override
    public void bind(EmailConfirmationFragment target, g presenterHolder) {
      target.mPresenter = (EmailConfirmationPresenter) presenterHolder;
    }

    @Override
    public g<?> providePresenter(EmailConfirmationFragment target) {
      // The presenter is built from the activity's auth delegate, so getActivity() must be
      // non-null when this is called.
      return new EmailConfirmationPresenter(
                          AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                          RepositoryProvider.provideHttpRepository()
                        );
    }
  }
}
