/*
 * Tells the MVP library how to create a CashOutPresenter for a CashOutController and how to put it
 * into the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class CashOutController$$PresentersBinder extends PresenterBinder<CashOutController> {
  @Override
  public List<PresenterField<CashOutController>> getPresenterFields() {
    List<PresenterField<CashOutController>> presenters = new ArrayList<>();

    presenters.add(new mPresenterBinder());

    return presenters;
  }

  public class mPresenterBinder extends PresenterField<CashOutController> {
    public mPresenterBinder() {
      // Registered as a LOCAL presenter with a null tag.
      super("mPresenter", PresenterType.LOCAL, null, CashOutPresenter.class);
    }

    @Override
    public void bind(CashOutController target, MvpPresenter presenter) {
      target.presenter = (CashOutPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CashOutController delegated) {
      // Builds the presenter from three parts: the bet in the controller's argument bundle, read
      // with the key newInstance stores it under; a coefficient repository obtained through the
      // host activity; and the swarm repository.
      return new CashOutPresenter((Bet) delegated.getArgs().getParcelable("com.evtetra.sportsbook.ui.main.bets.cashout.extra_bet"), RepositoryProvider.provideCoefficientRepository(delegated.getHost()), RepositoryProvider.provideSwarmRepository());
    }
  }
}
