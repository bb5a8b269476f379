/*
 * Tells the MVP library how to create the presenter of PasswordRecoveryStatusFragment and put it
 * into the fragment. getPresenterFields returns a single field descriptor. That descriptor builds
 * the presenter through the fragment's static factory, and bind then writes the result into the
 * fragment's presenter field.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.status;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class PasswordRecoveryStatusFragment$$PresentersBinder extends PresenterBinder<PasswordRecoveryStatusFragment> {

    public PasswordRecoveryStatusFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<PasswordRecoveryStatusFragment>> getPresenterFields() {
        List<PresenterField<PasswordRecoveryStatusFragment>> result = new ArrayList<>();
        result.add(new mPresenterBinder());
        return result;
    }

    /**
     * Describes the field "mPresenter" as a LOCAL presenter with no explicit id, whose class is
     * PasswordRecoveryStatusPresenter.
     */
    public class mPresenterBinder extends PresenterField<PasswordRecoveryStatusFragment> {
        public mPresenterBinder() {
            super ("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, PasswordRecoveryStatusPresenter.class);
        }

        @Override
        public void bind(PasswordRecoveryStatusFragment target, MvpPresenter presenter) {
            // The field is assigned directly, so the presenter field in the fragment must stay
            // visible inside this package.
            target.presenter = (PasswordRecoveryStatusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PasswordRecoveryStatusFragment delegate){
            // A new presenter comes from the factory each time the library asks for one; the
            // delegate argument is not used.
            return PasswordRecoveryStatusFragment.createPresenter();
        }
    }
}
