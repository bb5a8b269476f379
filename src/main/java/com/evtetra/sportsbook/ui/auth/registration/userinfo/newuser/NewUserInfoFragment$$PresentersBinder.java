package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the presenter framework which field receives the presenter and how to build it.
 */
public class NewUserInfoFragment$$PresentersBinder extends j<NewUserInfoFragment> {
    @Override
    public List<a_2<NewUserInfoFragment>> getPresenterFields() {
        List<a_2<NewUserInfoFragment>> presenters = new ArrayList<>();

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends a_2<NewUserInfoFragment> {

        public mPresenterBinder() {
            // The presenter is stored under the field name with LOCAL scope and no tag.
            super("mPresenter", b.LOCAL, null, NewUserInfoPresenter.class);
        }

        @Override
        public void bind(NewUserInfoFragment target, g presenter) {
            target.mPresenter = (NewUserInfoPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(NewUserInfoFragment targeLocalization) {
            // The presenter takes the auth delegate from the hosting activity, so getActivity()
            // must not be null when this runs.
            return new NewUserInfoPresenter(AuthDelegateProvider.provideAuthDelegate(targeLocalization.getActivity()),
                    RepositoryProvider.provideHttpRepository());
        }
    }
}
