/*
 * Tells the MVP library how to create and inject BonusesController's presenter. It offers one
 * local presenter field, builds the presenter from repositories and the host's auth delegate, and
 * assigns the result to the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class BonusesController$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<BonusesController> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<BonusesController>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<BonusesController>> list = new ArrayList<>(1);
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<BonusesController> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, BonusesPresenter.class);
        }

        @Override
        public void bind(BonusesController view, MvpPresenter presenter) {
            // Casts without a check, relying on providePresenter below to return a
            // BonusesPresenter.
            view.presenter = (BonusesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BonusesController view) {
            // getHost() must already return the hosting activity at this point, because the auth
            // delegate is built from it.
            return new BonusesPresenter(RepositoryProvider.provideHttpRepository(),
                    RepositoryProvider.provideSwarmRepository(),
                    AuthDelegateProvider.provideAuthDelegate(view.getHost()),
                    RepositoryProvider.provideUserInfoRepository());
        }
    }
}
