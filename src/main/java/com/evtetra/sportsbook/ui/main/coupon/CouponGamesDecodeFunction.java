/*
 * Rx mapping step that turns raw sport events into view-model games. It decodes them, sorts them
 * against the coupons derived from the presenter's coupon list, passes those same coupons to the
 * repository's insert, and emits the decoded list downstream.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.fabrics.SportEventGameFabrics;

import io.reactivex.functions.Function;

import java.util.List;

final class CouponGamesDecodeFunction implements Function {
  private final CouponPresenter presenter;

  CouponGamesDecodeFunction(CouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object sportsEvents) {
    final List<ViewModelGame> games = SportEventGameFabrics.decode((List) sportsEvents);

    Game.sortByInsert(games, Coupon.getFromSportEventGameCoupons(games, presenter.coupons));
    presenter.couponRepository.newInsert(Coupon.getFromSportEventGameCoupons(games, presenter.coupons)).subscribe();
    return games;
  }
}
