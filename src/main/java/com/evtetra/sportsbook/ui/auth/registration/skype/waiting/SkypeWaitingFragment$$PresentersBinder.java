package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the presenter for the fragment and assigns it to the package-visible presenter field.
 */
public class SkypeWaitingFragment$$PresentersBinder extends com.a.a.j<SkypeWaitingFragment> {

  @Override
  public List<com.a.a.a.a_2<SkypeWaitingFragment>> getPresenterFields() {
    List<com.a.a.a.a_2<SkypeWaitingFragment>> presenters = new ArrayList<>();
    presenters.add(new mPresenterBinder());
    return presenters;
  }

  
  /**
   * The presenter is kept under the name "mPresenter" with the LOCAL type, so it belongs to this
   * fragment instance.
   */
  public class mPresenterBinder extends com.a.a.a.a_2<SkypeWaitingFragment> {

    public mPresenterBinder() {
      super("mPresenter", b.LOCAL, null, AbstractSkypeWaitingPresenter.class);
    }

    @Override
    public void bind(SkypeWaitingFragment target, g presenter) {
      target.presenter = (AbstractSkypeWaitingPresenter) presenter;
    }

    /**
     * The presenter class depends on fromWithdraw, which was already read in onCreate; both kinds
     * share the same view state class.
     */
    @Override
    public g<?> providePresenter(SkypeWaitingFragment target) {
      AuthDelegate authDelegate = AuthDelegateProvider.provideAuthDelegate(target.getActivity());
      HttpRepository httpRepository = RepositoryProvider.provideHttpRepository();

      if(target.fromWithdraw) {
        return new WithdrawSkypeWaitingPresenter(authDelegate, httpRepository);
      }
      return new SkypeWaitingPresenter(authDelegate, httpRepository);
    }

  }
}
