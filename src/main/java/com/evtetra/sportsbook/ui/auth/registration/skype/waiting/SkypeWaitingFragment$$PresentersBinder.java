/*
 * Tells the MVP framework how to create and inject the fragment's presenter: one field, whose
 * concrete class depends on the fragment's fromWithdraw flag.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

public class SkypeWaitingFragment$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<SkypeWaitingFragment> {

  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<SkypeWaitingFragment>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<SkypeWaitingFragment>> presenters = new ArrayList<>();
    presenters.add(new mPresenterBinder());
    return presenters;
  }

  
  public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<SkypeWaitingFragment> {

    public mPresenterBinder() {
      // The first argument names the fragment field; LOCAL ties the presenter to this fragment
      // rather than sharing it.
      super("mPresenter", PresenterType.LOCAL, null, AbstractSkypeWaitingPresenter.class);
    }

    @Override
    public void bind(SkypeWaitingFragment target, MvpPresenter presenter) {
      target.presenter = (AbstractSkypeWaitingPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SkypeWaitingFragment target) {
      // Both presenter kinds get the same auth delegate and repository; only the polled endpoint
      // and the exit rule differ.
      AuthDelegate authDelegate = AuthDelegateProvider.provideAuthDelegate(target.getActivity());
      HttpRepository httpRepository = RepositoryProvider.provideHttpRepository();

      // The fragment reads this flag from the intent before super.onCreate, so it is set if the
      // presenter is created during that call.
      if(target.fromWithdraw) {
        return new WithdrawSkypeWaitingPresenter(authDelegate, httpRepository);
      }
      return new SkypeWaitingPresenter(authDelegate, httpRepository);
    }

  }
}
