package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a single GLOBAL presenter tagged "fastBet", so every widget shares one
 * FastBetSwitchPresenter instance.
 */
public class FastBetSwitchLayout$$PresentersBinder extends j<FastBetSwitchLayout> {

    @Override
    public List<com.a.a.a.a_2<FastBetSwitchLayout>> getPresenterFields() {
        List<com.a.a.a.a_2<FastBetSwitchLayout>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends com.a.a.a.a_2<FastBetSwitchLayout> {

        public mPresenterBinder() {
            super("fastBet", com.a.a.a.b.GLOBAL, null, FastBetSwitchPresenter.class);
        }

        @Override
        public void bind(FastBetSwitchLayout target, g presenter) {
            target.presenter = (FastBetSwitchPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(FastBetSwitchLayout delegated) {
            // The shared FastBetEventManager singleton is passed in, so the presenter hears
            // updates sent from other screens.
            return new FastBetSwitchPresenter(AuthDelegateProvider.provideAuthDelegate(delegated.getContext()),
                    PrivateDataManagerProvider.provide(delegated.getContext()),
                    RepositoryProvider.provideCouponRepository(delegated.getContext()),
                    FastBetEventManager.getInstance());
        }

    }
}
