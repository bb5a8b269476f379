package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one presenter per controller, created from the controller's own arguments.
 */
public class CashOutController$$PresentersBinder extends j<CashOutController> {
  @Override
  public List<a_2<CashOutController>> getPresenterFields() {
    List<a_2<CashOutController>> presenters = new ArrayList<>();

    presenters.add(new mPresenterBinder());

    return presenters;
  }

  public class mPresenterBinder extends a_2<CashOutController> {
    public mPresenterBinder() {
      // The tag is LOCAL with no explicit tag string.
      super("mPresenter", b.LOCAL, null, CashOutPresenter.class);
    }

    @Override
    public void bind(CashOutController target, g presenter) {
      target.presenter = (CashOutPresenter) presenter;
    }

    @Override
    public g<?> providePresenter(CashOutController delegated) {
      // The key literal must stay equal to the controller's PARAM_BET.
      return new CashOutPresenter((Bet) delegated.getArgs().getParcelable("com.evtetra.sportsbook.ui.main.bets.cashout.extra_bet"), RepositoryProvider.provideCoefficientRepository(delegated.getHost()), RepositoryProvider.provideSwarmRepository());
    }
  }
}
