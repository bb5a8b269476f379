/*
 * Gives Moxy the single presenter field of FastBetDialog. providePresenter creates a
 * FastBetPresenter from the data manager of the dialog's host activity, and bind stores it in the
 * dialog's presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;

import java.util.ArrayList;
import java.util.List;

public class FastBetDialog$$PresentersBinder extends PresenterBinder<FastBetDialog> {


    @Override
    public List<PresenterField<FastBetDialog>> getPresenterFields() {
        List<PresenterField<FastBetDialog>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        return list;
    }

    @SuppressWarnings("unchecked")
    public class mPresenterBinder extends PresenterField<FastBetDialog> {
        public mPresenterBinder() {
            // "mPresenter" is only the key Moxy uses; the field actually assigned is presenter.
            super("mPresenter", PresenterType.LOCAL, null, FastBetPresenter.class);
        }

        @Override
        public void bind(FastBetDialog target, MvpPresenter presenter) {
            target.presenter = (FastBetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FastBetDialog delegate) {
            // getActivity() is non-null only while the fragment is attached; if the provider
            // returns null, the FastBetPresenter constructor throws IllegalArgumentException.
            return new FastBetPresenter(PrivateDataManagerProvider.provide(delegate.getActivity()));
        }
    }

}
