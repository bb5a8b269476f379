/*
 * Handles the server's answer to an express bet. On success it clears the express free bet,
 * deletes the selected coupons and clears the shown free bets. It then records the purchase in
 * analytics with the stake, express factor and user id, and shows an accepted message. On failure
 * it shows the server's error text, if there is any.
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

final class ExpressBetResultConsumer implements Consumer {
  private final CouponPresenter presenter;
  private final double sum;
  private final List bets;
  private final List selectedItems;

  ExpressBetResultConsumer(CouponPresenter presenter, double sum, List bets, List selectedItems) {
    this.presenter = presenter;
    this.sum = sum;
    this.bets = bets;
    this.selectedItems = selectedItems;
  }

  @Override
  public final void accept(Object result) {
    final BetResponse it = (BetResponse) result;

    // The match is case-sensitive, so only exactly "OK" counts as success. A failure with empty
    // text changes nothing and shows nothing.
    if (TextUtils.equals(it.getResult(), "OK")) {
      // Banner coupon ids are read before the coupons are deleted.
      final Set<Long> couponIds = Coupon.getCouponIdsFromBanner(presenter.coupons);

      presenter.expressFreeBet = null;
      presenter.deleteCoupons(selectedItems);
      presenter.getViewState().clearFreeBets();
      AnalyticsUtils.trackEcommerceExpressOrSystemBets(bets, true, sum, presenter.expressFactor,
          presenter.authDelegate.peekUserId(), couponIds);

      presenter.getViewState().showSnackBar(R.string.live_fast_bet_accepted);
    } else if (!TextUtils.isEmpty(it.getResultText())) {
      CouponResultTransformer.showTextError(it.getResultText(), presenter.getViewState());
    }
  }
}
