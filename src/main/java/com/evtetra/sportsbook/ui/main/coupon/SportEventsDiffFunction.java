/*
 * Applies each incoming JSON diff to the presenter's sport events with DiffSwarm and a sport event
 * creator. It stores the result back on the presenter and emits it, so each diff builds on the
 * state the previous one left.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;

import io.reactivex.functions.Function;

final class SportEventsDiffFunction implements Function {
  private final CouponPresenter presenter;

  SportEventsDiffFunction(CouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object json) {
    final JsonObject it = (JsonObject) json;
    presenter.sportEvents = DiffSwarm.diff(it, presenter.sportEvents, new SportEventCreator());
    return presenter.sportEvents;
  }
}
