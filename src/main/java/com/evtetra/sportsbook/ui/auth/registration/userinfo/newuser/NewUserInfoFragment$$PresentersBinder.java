/*
 * Tells the MVP library how to create the fragment's single presenter and inject it:
 * getPresenterFields returns one PresenterField, which builds a NewUserInfoPresenter and then
 * assigns it to the fragment's mPresenter.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class NewUserInfoFragment$$PresentersBinder extends PresenterBinder<NewUserInfoFragment> {
    @Override
    public List<PresenterField<NewUserInfoFragment>> getPresenterFields() {
        List<PresenterField<NewUserInfoFragment>> presenters = new ArrayList<>();

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<NewUserInfoFragment> {

        public mPresenterBinder() {
            // Passes the field name, the LOCAL presenter type, no tag and the presenter class; the
            // name is the field that bind assigns.
            super("mPresenter", PresenterType.LOCAL, null, NewUserInfoPresenter.class);
        }

        @Override
        public void bind(NewUserInfoFragment target, MvpPresenter presenter) {
            target.mPresenter = (NewUserInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewUserInfoFragment targeLocalization) {
            // Builds the presenter from an auth delegate for the fragment's activity and the HTTP
            // repository from RepositoryProvider.
            return new NewUserInfoPresenter(AuthDelegateProvider.provideAuthDelegate(targeLocalization.getActivity()),
                    RepositoryProvider.provideHttpRepository());
        }
    }
}
