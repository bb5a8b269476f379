/*
 * Connects CouponController to its CouponPresenter: getPresenterFields returns one field
 * descriptor that registers a GLOBAL presenter tagged "coupon", builds it from providers on the
 * controller's host when the library asks, and writes it into the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated code used to bind presenters and received views.
 */
public class CouponController$$PresentersBinder extends PresenterBinder<CouponController> {
  /**
   * Bind presenters and received views.
   */
  @Override
  public List<PresenterField<CouponController>> getPresenterFields() {
    List<PresenterField<CouponController>> s = new ArrayList<>();
    s.add(new mPresenterBinder());
    return s;
  }

  public class mPresenterBinder extends PresenterField<CouponController> {
    public mPresenterBinder() {
      super("coupon", PresenterType.GLOBAL, null, CouponPresenter.class);
    }

    @Override
    public void bind(CouponController target, MvpPresenter presenter) {
      // Works because CouponController.presenter is package-private and this binder sits in the
      // same package; the cast expects the presenter built by providePresenter.
      target.presenter = (CouponPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CouponController target) {
      // Fetched once so the same manager is both handed to the presenter and used to build the
      // free-bets repository.
      PrivateDataManager privateDataManager = PrivateDataManagerProvider.provide(target.getHost());
      // Two repositories take the host, one takes the manager and two take no argument.
      return new CouponPresenter(
        RepositoryProvider.provideCouponRepository(target.getHost()),
        AuthDelegateProvider.provideAuthDelegate(target.getHost()),
        privateDataManager,
        RepositoryProvider.provideCoefficientRepository(target.getHost()),
        RepositoryProvider.provideFreeBetsRepository(privateDataManager),
        RepositoryProvider.provideSwarmRepository(),
        RepositoryProvider.provideUserInfoRepository()
      );
    }
  }
}
