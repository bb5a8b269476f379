package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the fragment's presenter and assigns it to the presenter field.
 */
public class SkypeConfirmationFragment$$PresentersBinder extends j<SkypeConfirmationFragment> {

    @Override
    public List<a_2<SkypeConfirmationFragment>> getPresenterFields() {
        List<a_2<SkypeConfirmationFragment>> bindings = new ArrayList<>();
        bindings.add(new mPresenterBinder());

        return bindings;
    }

    public class mPresenterBinder extends a_2<SkypeConfirmationFragment> {

        public mPresenterBinder() {
            // The presenter type is registered as LOCAL.
            super("mPresenter", b.LOCAL, null, SkypeConfirmationPresenter.class);
        }

        @Override
        public void bind(SkypeConfirmationFragment target, g presenter) {
            // Called with the presenter instance so the fragment can use it in onConfirmClick.
            target.presenter = (SkypeConfirmationPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(SkypeConfirmationFragment target) {
            // The withdraw flag is read once, when the presenter is built. It stays fixed for that
            // presenter's lifetime.
            return new SkypeConfirmationPresenter(AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                    target.getActivity().getIntent().getBooleanExtra("key_from_withdraw_screen", false),
                    RepositoryProvider.provideHttpRepository());
        }
    }

}
