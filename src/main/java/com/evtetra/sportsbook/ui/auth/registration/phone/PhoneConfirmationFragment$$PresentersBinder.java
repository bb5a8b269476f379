/*
 * Tells the MVP framework how to create the fragment's presenter and inject it. getPresenterFields
 * returns a single field descriptor. The framework calls providePresenter to build a
 * PhoneConfirmationPresenter, then calls bind to store it in the fragment's mPresenter field.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class PhoneConfirmationFragment$$PresentersBinder extends PresenterBinder<PhoneConfirmationFragment> {
    @Override
    public List<PresenterField<PhoneConfirmationFragment>> getPresenterFields() {
        List<PresenterField<PhoneConfirmationFragment>> list = new ArrayList<>();

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<PhoneConfirmationFragment> {
        public mPresenterBinder() {
            // Registered under the tag "mPresenter" as a LOCAL presenter with no explicit
            // presenter id; the class literal gives the presenter type.
            super("mPresenter",
                    PresenterType.LOCAL,
                    null, PhoneConfirmationPresenter.class);
        }

        @Override
        public void bind(PhoneConfirmationFragment target, MvpPresenter presenter) {
            target.mPresenter = (PhoneConfirmationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PhoneConfirmationFragment target) {
            // Builds a new presenter from the auth delegate of the fragment's hosting activity and
            // the HTTP repository from RepositoryProvider.
            return new PhoneConfirmationPresenter(
                AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                RepositoryProvider.provideHttpRepository()
            );
        }
    }

}
