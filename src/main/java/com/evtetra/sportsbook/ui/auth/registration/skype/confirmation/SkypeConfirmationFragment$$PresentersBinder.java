/*
 * Tells the MVP library how to create the fragment's presenter and where to store it.
 * getPresenterFields returns a single field binding: its providePresenter builds the presenter
 * from the auth delegate, the withdraw flag and the HTTP repository, and its bind assigns the
 * instance to the fragment's presenter field.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class SkypeConfirmationFragment$$PresentersBinder extends PresenterBinder<SkypeConfirmationFragment> {

    @Override
    public List<PresenterField<SkypeConfirmationFragment>> getPresenterFields() {
        List<PresenterField<SkypeConfirmationFragment>> bindings = new ArrayList<>();
        bindings.add(new mPresenterBinder());

        return bindings;
    }

    public class mPresenterBinder extends PresenterField<SkypeConfirmationFragment> {

        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, SkypeConfirmationPresenter.class);
        }

        @Override
        public void bind(SkypeConfirmationFragment target, MvpPresenter presenter) {
            target.presenter = (SkypeConfirmationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SkypeConfirmationFragment target) {
            // Needs the fragment attached to an activity. The withdraw flag comes from the
            // activity intent and defaults to false when the extra is absent, the same default the
            // fragment uses for its own reads.
            return new SkypeConfirmationPresenter(AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                    target.getActivity().getIntent().getBooleanExtra("key_from_withdraw_screen", false),
                    RepositoryProvider.provideHttpRepository());
        }
    }

}
