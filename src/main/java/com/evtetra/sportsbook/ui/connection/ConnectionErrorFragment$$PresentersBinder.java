package com.evtetra.sportsbook.ui.connection;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.util.NetworkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the presenter field of ConnectionErrorFragment so it is created and injected before
 * use.
 */
public class ConnectionErrorFragment$$PresentersBinder extends j<ConnectionErrorFragment> {

    @Override
    public List<a_2<ConnectionErrorFragment>> getPresenterFields() {
        // Capacity 1 because the fragment has exactly one presenter field.
        List<a_2<ConnectionErrorFragment>> presenters = new ArrayList<a_2<ConnectionErrorFragment>>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends a_2<ConnectionErrorFragment> {

        public mPresenterBinder() {
            super("mPresenter", b.LOCAL, null, ConnectionErrorPresenter.class);
        }

        @Override
        public void bind(ConnectionErrorFragment target, g presenter) {
            // Injects into the package-private presenter field; the field must stay non-private
            // for this assignment to compile.
            target.presenter = (ConnectionErrorPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(ConnectionErrorFragment target) {
            // Each new presenter is built from the NetworkManager for the fragment's context.
            return new ConnectionErrorPresenter(NetworkManager.getInstance(target.getContext()));
        }

    }


}
