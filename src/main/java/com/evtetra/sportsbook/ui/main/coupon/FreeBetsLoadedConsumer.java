/*
 * Shows loaded free bets in the part of the coupon chosen by the type code. Code 1 updates the
 * ordinar list for the given coupon. Code 2 ticks the express checkbox and then fills the express
 * list, and code 3 does the same for system.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.R;

import io.reactivex.functions.Consumer;

import java.util.List;

final class FreeBetsLoadedConsumer implements Consumer {
  private final CouponPresenter presenter;
  private final int freeBetType;
  private final long couponId;

  FreeBetsLoadedConsumer(CouponPresenter presenter, int freeBetType, long couponId) {
    this.presenter = presenter;
    this.freeBetType = freeBetType;
    this.couponId = couponId;
  }

  @Override
  public final void accept(Object it) {
    final List freeBets = (List) it;
    if (!freeBets.isEmpty()) {
      switch (freeBetType) {
        case 1:
          presenter.getViewState().updateOrdinarFreeBets(freeBets, couponId);
          break;
        case 2:
          presenter.getViewState().setExpressFreeBetsCheckBoxChecked();
          presenter.getViewState().updateExpressFreeBets(freeBets);

          break;
        case 3:
          presenter.getViewState().setSystemFreeBetsCheckBoxChecked();
          presenter.getViewState().updateSystemFreeBets(freeBets);

          break;
        default:
          break;
      }
    } else {
      // An empty result shows an error snackbar for every type code. With a non-empty list, an
      // unknown code does nothing.
      presenter.getViewState().showErrorSnackBar(R.string.coupon_no_available_free_bets);
    }
  }
}
