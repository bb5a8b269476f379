/*
 * Rx predicate for a stream of pairs whose second element is a bet response. The item is dropped
 * only when the server reports a failure and sends a message, and that message is shown on the
 * presenter's view.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.rx.CouponResultTransformer;

import io.reactivex.functions.Predicate;

final class BetResponsePredicate implements Predicate {
  private final CouponPresenter presenter;

  BetResponsePredicate(CouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean test(Object it) {
    final BetResponse response = (BetResponse) ((Pair) it).second;
    boolean faultResult = false;
    // A non-OK result with empty text still passes. The OK check ignores case, so "ok" passes too.
    if (!response.getResult().equalsIgnoreCase("OK")
        && !TextUtils.isEmpty(response.getResultText())) {
      CouponResultTransformer.showTextError(response.getResultText(),
          presenter.getViewState());
      faultResult = true;
    }
    return !faultResult;
  }
}
