/*
 * Tells Moxy how to create and inject the one presenter that LogoutFragment holds.
 * getPresenterFields returns a single field descriptor. Moxy asks that descriptor for a new
 * LogoutPresenter when one is needed, then passes the presenter to bind, which stores it in the
 * fragment.
 */
package com.evtetra.sportsbook.ui.base.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.ui.base.presenter.LogoutPresenter;

import java.util.ArrayList;
import java.util.List;

public class LogoutFragment$$PresentersBinder extends PresenterBinder<LogoutFragment> {

    @Override
    public List<PresenterField<LogoutFragment>> getPresenterFields() {
        List<PresenterField<LogoutFragment>> presenterFields = new ArrayList<>();
        presenterFields.add(new mLogoutPresenterBinder());
        return presenterFields;
    }


    public class mLogoutPresenterBinder extends PresenterField<LogoutFragment> {
        public mLogoutPresenterBinder() {
            // Describes a local presenter for the field mLogoutPresenter, with no tag, of type
            // LogoutPresenter.
            super("mLogoutPresenter", PresenterType.LOCAL, null, LogoutPresenter.class);
        }

        @Override
        public void bind(LogoutFragment target, MvpPresenter presenter) {
            // The fragment field is package-private, so this class in the same package can assign
            // it directly.
            target.mLogoutPresenter = (LogoutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LogoutFragment delegate) {
            // The auth delegate is built from the fragment's activity, so the fragment must be
            // attached when this runs.
            return new LogoutPresenter(AuthDelegateProvider.provideAuthDelegate(delegate.getActivity()));
        }
    }

}
