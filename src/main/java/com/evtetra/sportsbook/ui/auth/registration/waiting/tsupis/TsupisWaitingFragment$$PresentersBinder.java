/*
 * Tells Moxy how to create and inject the fragment's presenter. getPresenterFields lists a single
 * field. Its providePresenter builds a TsupisWaitingPresenter, and its bind stores that presenter
 * in the fragment's presenter field, which the refresh listener and the fragment then read.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class TsupisWaitingFragment$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<TsupisWaitingFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<TsupisWaitingFragment>> getPresenterFields() {

        List<com.arellomobile.mvp.presenter.PresenterField<TsupisWaitingFragment>> list = new ArrayList<com.arellomobile.mvp.presenter.PresenterField<TsupisWaitingFragment>>();

        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<TsupisWaitingFragment> {

        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, TsupisWaitingPresenter.class);
        }

        @Override
        public void bind(TsupisWaitingFragment delegate, MvpPresenter presenter) {
            // The cast holds because this field declares TsupisWaitingPresenter as its presenter
            // class in the constructor above.
            delegate.presenter = (TsupisWaitingPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TsupisWaitingFragment delegate) {
            // Needs the fragment attached, since the auth delegate is taken from getActivity().
            // The presenter's loadStatus later requires that delegate to hold a token.
            return new TsupisWaitingPresenter(AuthDelegateProvider.provideAuthDelegate(delegate.getActivity()), RepositoryProvider.provideHttpRepository());
        }

    }

}
