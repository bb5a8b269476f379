/*
 * Tells the presenter's view whether the user has bonuses, which is true only when the balance's
 * bonus money is strictly above zero.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.models.Balance;

import io.reactivex.functions.Consumer;

final class BonusBalanceConsumer implements Consumer {
  private final CouponPresenter presenter;

  BonusBalanceConsumer(CouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) {
    final Balance balance = (Balance) it;

    presenter.getViewState().isUserHasBonuses(balance.getBonusMoney() > 0);
  }
}
