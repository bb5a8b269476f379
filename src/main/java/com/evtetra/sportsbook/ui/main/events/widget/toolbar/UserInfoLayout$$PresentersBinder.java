/*
 * Tells the MVP library how to create the single presenter of UserInfoLayout and hand it over.
 * getPresenterFields returns one field descriptor. The library calls providePresenter to build a
 * UserInfoPresenter from the layout's context and the user info repository. It then calls bind to
 * store that presenter in the layout's package-private presenter field, which is why this class
 * must sit in the same package.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class UserInfoLayout$$PresentersBinder extends PresenterBinder<UserInfoLayout> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<UserInfoLayout>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<UserInfoLayout>> presenterFields = new ArrayList<>();
        presenterFields.add(new mPresenterBinder());
        return presenterFields;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<UserInfoLayout> {
        public mPresenterBinder() {
            // Field tag "mPresenter" and a null presenter id. LOCAL keeps the presenter with this
            // layout's own delegate rather than in a shared global store.
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, UserInfoPresenter.class);
        }

        @Override
        public void bind(UserInfoLayout layout, MvpPresenter presenter) {
            layout.presenter = (UserInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserInfoLayout layout) {
            return new UserInfoPresenter(AuthDelegateProvider.provideAuthDelegate(layout.getContext()),
                    RepositoryProvider.provideUserInfoRepository());
        }
    }
}
