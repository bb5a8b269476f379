package com.evtetra.sportsbook.ui.main.account.bonuses;

import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter field binding for BonusesController.
 */
public class BonusesController$$PresentersBinder extends com.a.a.j<BonusesController> {
    @Override
    public List<com.a.a.a.a_2<BonusesController>> getPresenterFields() {
        // Only one presenter field exists, so the capacity is 1.
        List<com.a.a.a.a_2<BonusesController>> list = new ArrayList<>(1);
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends com.a.a.a.a_2<BonusesController> {
        public mPresenterBinder() {
            super("mPresenter", b.LOCAL, null, BonusesPresenter.class);
        }

        @Override
        public void bind(BonusesController view, g presenter) {
            view.presenter = (BonusesPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(BonusesController view) {
            // A fresh presenter gets the shared repositories and an auth delegate tied to the
            // controller's host.
            return new BonusesPresenter(RepositoryProvider.provideHttpRepository(),
                    RepositoryProvider.provideSwarmRepository(),
                    AuthDelegateProvider.provideAuthDelegate(view.getHost()),
                    RepositoryProvider.provideUserInfoRepository());
        }
    }
}
