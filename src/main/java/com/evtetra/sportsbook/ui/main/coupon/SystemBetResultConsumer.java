/*
 * Handles the server's answer to a system bet. On an exact "OK" it clears the system free bet,
 * deletes the bet's coupons, clears shown free bets, logs the purchase in analytics with the stake
 * and system factor, shows an accepted message and resets the system bet with 0. Otherwise it
 * shows the error text, if there is any.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.rx.CouponResultTransformer;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Set;

final class SystemBetResultConsumer implements Consumer {
  private final CouponPresenter presenter;
  private final List items;
  private final List bets;
  private final double sum;

  SystemBetResultConsumer(CouponPresenter presenter, List items, List bets, double sum) {
    this.presenter = presenter;
    this.items = items;
    this.bets = bets;
    this.sum = sum;
  }

  @Override
  public final void accept(Object value) {
    final BetResponse it = (BetResponse) value;
    // A failure with empty result text leaves the coupons in place and shows nothing.
    if (TextUtils.equals(it.getResult(), "OK")) {
      // Banner coupon ids are read before the coupons are deleted.
      final Set<Long> couponIds = Coupon.getCouponIdsFromBanner(presenter.coupons);

      presenter.systemFreeBet = null;
      presenter.deleteCoupons(items);
      presenter.getViewState().clearFreeBets();
      AnalyticsUtils.trackEcommerceExpressOrSystemBets(bets, false, sum, presenter.systemFactor,
          presenter.authDelegate.peekUserId(), couponIds);
      presenter.getViewState().showSnackBar(R.string.live_fast_bet_accepted);
      presenter.resetSystemBet(0);
    } else if (!TextUtils.isEmpty(it.getResultText())) {
      CouponResultTransformer.showTextError(it.getResultText(), presenter.getViewState());
    }
  }
}
