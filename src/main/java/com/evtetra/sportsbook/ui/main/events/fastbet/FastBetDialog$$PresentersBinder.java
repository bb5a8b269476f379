package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the dialog's single presenter field and how to create it.
 */
public class FastBetDialog$$PresentersBinder extends j<FastBetDialog> {


    @Override
    public List<a_2<FastBetDialog>> getPresenterFields() {
        List<a_2<FastBetDialog>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        return list;
    }

    @SuppressWarnings("unchecked")
    public class mPresenterBinder extends a_2<FastBetDialog> {
        public mPresenterBinder() {
            super("mPresenter", b.LOCAL, null, FastBetPresenter.class);
        }

        @Override
        public void bind(FastBetDialog target, g presenter) {
            // The cast relies on providePresenter creating a FastBetPresenter.
            target.presenter = (FastBetPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(FastBetDialog delegate) {
            // The hosting activity is the context, so the dialog must be attached when the
            // presenter is created.
            return new FastBetPresenter(PrivateDataManagerProvider.provide(delegate.getActivity()));
        }
    }

}
