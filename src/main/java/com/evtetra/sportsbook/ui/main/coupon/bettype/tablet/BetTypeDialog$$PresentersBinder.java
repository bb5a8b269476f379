/*
 * Supplies the Moxy presenter binding for the tablet bet-type dialog. Its one field descriptor
 * builds a BetTypePresenter from the event count in the fragment's arguments, and bind stores it
 * in the dialog's presenter field.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype.tablet;

import android.os.Bundle;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.ui.main.coupon.bettype.BetTypePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated from {@link com.evtetra.sportsbook.ui.main.coupon.bettype.tablet.BetTypeDialog}
 */
public class BetTypeDialog$$PresentersBinder extends PresenterBinder<BetTypeDialog> {
  @Override
  public List<PresenterField<BetTypeDialog>> getPresenterFields() {
    List<PresenterField<BetTypeDialog>> presenters = new ArrayList<>();
    presenters.add(new mPresenterBinder());
    return presenters;
  }

  public class mPresenterBinder extends PresenterField<BetTypeDialog> {
    public mPresenterBinder() {
      // Registers the presenter under the tag "mPresenter" with LOCAL scope and no explicit
      // presenter id.
      super("mPresenter", PresenterType.LOCAL, null, BetTypePresenter.class);
    }

    @Override
    public void bind(BetTypeDialog target, MvpPresenter presenter) {
      target.presenter = (BetTypePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BetTypeDialog target) {
      Bundle args = target.getArguments();
      // getInt yields 0 if show did not put the count, so the presenter would then be built for
      // zero events.
      int eventsCount = args.getInt("KEY_EVENTS_COUNT");
      return new BetTypePresenter(eventsCount);
    }
  }
}
