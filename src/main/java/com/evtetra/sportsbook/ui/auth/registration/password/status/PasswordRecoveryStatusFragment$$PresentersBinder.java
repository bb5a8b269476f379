package com.evtetra.sportsbook.ui.auth.registration.password.status;

import com.a.a.a.a_2;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the fragment's single presenter field so it can be created and injected.
 */
public class PasswordRecoveryStatusFragment$$PresentersBinder extends j<PasswordRecoveryStatusFragment> {

    public PasswordRecoveryStatusFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<a_2<PasswordRecoveryStatusFragment>> getPresenterFields() {
        List<a_2<PasswordRecoveryStatusFragment>> result = new ArrayList<>();
        result.add(new mPresenterBinder());
        return result;
    }

    public class mPresenterBinder extends a_2<PasswordRecoveryStatusFragment> {
        public mPresenterBinder() {
            super ("mPresenter", com.a.a.a.b.LOCAL, null, PasswordRecoveryStatusPresenter.class);
        }

        @Override
        public void bind(PasswordRecoveryStatusFragment target, g presenter) {
            // The cast assumes the presenter came from providePresenter.
            target.presenter = (PasswordRecoveryStatusPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(PasswordRecoveryStatusFragment delegate){
            // Builds a new presenter on every call, with HttpRepository taken from
            // RepositoryProvider.
            return PasswordRecoveryStatusFragment.createPresenter();
        }
    }
}
