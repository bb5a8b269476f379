package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class TsupisWaitingFragment$$PresentersBinder extends com.a.a.j<TsupisWaitingFragment> {

    @Override
    public List<com.a.a.a.a_2<TsupisWaitingFragment>> getPresenterFields() {

        List<com.a.a.a.a_2<TsupisWaitingFragment>> list = new ArrayList<com.a.a.a.a_2<TsupisWaitingFragment>>();

        list.add(new mPresenterBinder());
        return list;
    }

    /**
     * Supplies the screen's only presenter.
     */
    public class mPresenterBinder extends com.a.a.a.a_2<TsupisWaitingFragment> {

        public mPresenterBinder() {
            super("mPresenter", b.LOCAL, null, TsupisWaitingPresenter.class);
        }

        @Override
        public void bind(TsupisWaitingFragment delegate, g presenter) {
            // Whatever presenter is handed in must be a TsupisWaitingPresenter, or this cast
            // throws.
            delegate.presenter = (TsupisWaitingPresenter)presenter;
        }

        @Override
        public g<?> providePresenter(TsupisWaitingFragment delegate) {
            // Built from the host activity's auth delegate, so the activity must be attached when
            // this runs.
            return new TsupisWaitingPresenter(AuthDelegateProvider.provideAuthDelegate(delegate.getActivity()), RepositoryProvider.provideHttpRepository());
        }

    }

}
