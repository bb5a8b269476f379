/*
 * Handles the list of ordinar bets the server accepted. It shows an accepted message only when
 * every submitted item came back. It then deletes the coupons of the accepted items' market
 * events, clears free bets and records the accepted bets in analytics.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.models.MarketEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class OrdinarBetsAcceptedConsumer implements Consumer {
  private final CouponPresenter presenter;
  private final List items;

  OrdinarBetsAcceptedConsumer(CouponPresenter presenter, List items) {
    this.presenter = presenter;
    this.items = items;
  }

  @Override
  public final void accept(Object result) {
    final List bets = (List) result;

    // For example, with 3 items sent and 2 accepted, the message is skipped, but the coupons of
    // the 2 accepted bets are still deleted.
    if (bets.size() == items.size()) {
      presenter.getViewState().showSnackBar(R.string.live_fast_bet_accepted);
    }
    List<MarketEvent> eventList = new ArrayList<>();

    for (CouponItems.Item item : (List<CouponItems.Item>) bets) {
      eventList.add(item.getMarketEvent());
    }

    // Banner coupon ids are read before the coupons are deleted.
    final Set<Long> couponIds = Coupon.getCouponIdsFromBanner(presenter.coupons);

    presenter.deleteCoupons(eventList);
    presenter.getViewState().clearFreeBets();
    AnalyticsUtils.trackEcommerceOrdinarBets(bets,
        presenter.authDelegate.peekUserId(), couponIds);
  }
}
