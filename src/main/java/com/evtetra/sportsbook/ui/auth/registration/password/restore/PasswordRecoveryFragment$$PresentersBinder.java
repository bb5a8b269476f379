/*
 * Tells the Moxy delegate which presenter the password recovery fragment holds and how to obtain
 * it: one LOCAL field entry whose providePresenter builds a new presenter through the fragment's
 * static factory, and whose bind stores the presenter the delegate hands back into the fragment's
 * presenter field.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PasswordRecoveryFragment$$PresentersBinder extends PresenterBinder<PasswordRecoveryFragment> {
    /**
     * Inject presenters fields to Moxy delegate.
     */
    @Override
    public List<PresenterField<PasswordRecoveryFragment>> getPresenterFields() {
        ArrayList<PresenterField<PasswordRecoveryFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<PasswordRecoveryFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, PasswordRecoveryPresenter.class);
        }

        @Override
        public void bind(PasswordRecoveryFragment target, MvpPresenter presenter) {
            // The cast relies on the delegate passing back the presenter that providePresenter
            // made for this field.
            target.presenter = (PasswordRecoveryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PasswordRecoveryFragment target) {
            return PasswordRecoveryFragment.createPresenter();
        }
    }

}
