package com.evtetra.sportsbook.ui.auth.registration.phone;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and binds the presenter into PhoneConfirmationFragment.mPresenter; the field must stay
 * non-private for this assignment.
 */
public class PhoneConfirmationFragment$$PresentersBinder extends j<PhoneConfirmationFragment> {
    @Override
    public List<a_2<PhoneConfirmationFragment>> getPresenterFields() {
        List<a_2<PhoneConfirmationFragment>> list = new ArrayList<>();

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends a_2<PhoneConfirmationFragment> {
        public mPresenterBinder() {
            // The field name string must match the fragment field it fills.
            super("mPresenter",
                    b.LOCAL,
                    null, PhoneConfirmationPresenter.class);
        }

        @Override
        public void bind(PhoneConfirmationFragment target, g presenter) {
            target.mPresenter = (PhoneConfirmationPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(PhoneConfirmationFragment target) {
            return new PhoneConfirmationPresenter(
                AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                RepositoryProvider.provideHttpRepository()
            );
        }
    }

}
