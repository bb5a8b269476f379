package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single presenter for UserInfoLayout. The presenter is tagged "mPresenter" and is
 * LOCAL, so each layout gets its own instance.
 */
public class UserInfoLayout$$PresentersBinder extends j<UserInfoLayout> {
    @Override
    public List<com.a.a.a.a_2<UserInfoLayout>> getPresenterFields() {
        List<com.a.a.a.a_2<UserInfoLayout>> presenterFields = new ArrayList<>();
        presenterFields.add(new mPresenterBinder());
        return presenterFields;
    }

    public class mPresenterBinder extends com.a.a.a.a_2<UserInfoLayout> {
        public mPresenterBinder() {
            super("mPresenter", com.a.a.a.b.LOCAL, null, UserInfoPresenter.class);
        }

        @Override
        public void bind(UserInfoLayout layout, g presenter) {
            // This assignment is the only place the presenter field is set. Until bind runs, the
            // layout's methods that use presenter will throw NullPointerException.
            layout.presenter = (UserInfoPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(UserInfoLayout layout) {
            // Built from the layout's context, so the auth delegate resolves through whatever that
            // context provides.
            return new UserInfoPresenter(AuthDelegateProvider.provideAuthDelegate(layout.getContext()),
                    RepositoryProvider.provideUserInfoRepository());
        }
    }
}
