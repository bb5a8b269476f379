/*
 * Supplies the Moxy presenter binding for the phone bet-type screen. Its one field descriptor
 * builds a BetTypePresenter from the event count in the controller's arguments, and bind writes
 * that presenter into the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype.phone;

import android.os.Bundle;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.ui.main.coupon.bettype.BetTypePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated from {@link com.evtetra.sportsbook.ui.main.coupon.bettype.phone.BetTypeController}
 */
public class BetTypeController$$PresentersBinder extends PresenterBinder<BetTypeController> {
  @Override
  public List<PresenterField<BetTypeController>> getPresenterFields() {
    List<PresenterField<BetTypeController>> presenters = new ArrayList<>();
    presenters.add(new mPresenterBinder());
    return presenters;
  }

  public class mPresenterBinder extends PresenterField<BetTypeController> {
    public mPresenterBinder() {
      // Registers the presenter under the tag "mPresenter" with LOCAL scope and no explicit
      // presenter id.
      super("mPresenter", PresenterType.LOCAL, null, BetTypePresenter.class);
    }

    @Override
    public void bind(BetTypeController target, MvpPresenter presenter) {
      target.presenter = (BetTypePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BetTypeController target) {
      Bundle args = target.getArgs();
      // Bundle.getInt returns 0 when the key is absent, so a missing count yields a presenter
      // built for zero events.
      int eventsCount = args.getInt("KEY_EVENTS_COUNT");
      return new BetTypePresenter(eventsCount);
    }
  }
}
