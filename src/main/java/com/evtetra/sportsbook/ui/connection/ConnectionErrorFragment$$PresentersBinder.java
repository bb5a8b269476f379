/*
 * Tells the MVP library how to create and inject the fragment's presenter. getPresenterFields
 * returns a single field descriptor. The library calls providePresenter to build a
 * ConnectionErrorPresenter around the NetworkManager for the fragment's context, then calls bind
 * to store it in the fragment's package-private presenter field.
 */
package com.evtetra.sportsbook.ui.connection;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.util.NetworkManager;

import java.util.ArrayList;
import java.util.List;

public class ConnectionErrorFragment$$PresentersBinder extends PresenterBinder<ConnectionErrorFragment> {

    @Override
    public List<PresenterField<ConnectionErrorFragment>> getPresenterFields() {
        List<PresenterField<ConnectionErrorFragment>> presenters = new ArrayList<PresenterField<ConnectionErrorFragment>>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<ConnectionErrorFragment> {

        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, ConnectionErrorPresenter.class);
        }

        @Override
        public void bind(ConnectionErrorFragment target, MvpPresenter presenter) {
            target.presenter = (ConnectionErrorPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConnectionErrorFragment target) {
            // Uses the fragment's context, so the fragment must be attached when the library asks
            // for the presenter.
            return new ConnectionErrorPresenter(NetworkManager.getInstance(target.getContext()));
        }

    }


}
