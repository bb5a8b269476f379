/*
 * Lets the MVP library supply FastBetSwitchLayout with its presenter. A single field binder,
 * tagged "fastBet" with GLOBAL type, builds the presenter from the auth delegate, the private data
 * manager, the coupon repository and the shared event manager, then writes it into the layout's
 * package-private presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class FastBetSwitchLayout$$PresentersBinder extends PresenterBinder<FastBetSwitchLayout> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<FastBetSwitchLayout>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<FastBetSwitchLayout>> list = new ArrayList<>();
        // Exactly one entry, matching the layout's single presenter field.
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<FastBetSwitchLayout> {

        public mPresenterBinder() {
            // GLOBAL with the fixed tag "fastBet" lets the library hand one presenter instance to
            // every layout bound through this field, rather than one per view, so all switches
            // share a single state.
            super("fastBet", com.arellomobile.mvp.presenter.PresenterType.GLOBAL, null, FastBetSwitchPresenter.class);
        }

        @Override
        public void bind(FastBetSwitchLayout target, MvpPresenter presenter) {
            target.presenter = (FastBetSwitchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FastBetSwitchLayout delegated) {
            // Used when the library needs a new instance; every dependency comes from providers
            // keyed on the layout's context.
            return new FastBetSwitchPresenter(AuthDelegateProvider.provideAuthDelegate(delegated.getContext()),
                    PrivateDataManagerProvider.provide(delegated.getContext()),
                    RepositoryProvider.provideCouponRepository(delegated.getContext()),
                    FastBetEventManager.getInstance());
        }

    }
}
