package com.evtetra.sportsbook.ui.offer.accept;

import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter for the fragment's presenter field.
 */
public class OfferAcceptanceFragment$$PresentersBinder extends j<OfferAcceptanceFragment> {
    @Override
    public List<com.a.a.a.a_2<OfferAcceptanceFragment>> getPresenterFields() {
        List<com.a.a.a.a_2<OfferAcceptanceFragment>> presenters = new ArrayList<>();

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends com.a.a.a.a_2<OfferAcceptanceFragment> {
        public mPresenterBinder() {
            // The presenter is tagged "mPresenter" with LOCAL scope, so it belongs to this
            // fragment instance.
            super("mPresenter", com.a.a.a.b.LOCAL, null, OfferAcceptancePresenter.class);
        }

        @Override
        public void bind(OfferAcceptanceFragment target, com.a.a.g presenter) {
            target.presenter = (OfferAcceptancePresenter) presenter;
        }

        @Override
        public com.a.a.g<?> providePresenter(OfferAcceptanceFragment target) {
            // Needs the attached activity to get the auth delegate, so it must run after attach.
            return new OfferAcceptancePresenter(AuthDelegateProvider.provideAuthDelegate(target.getActivity()),RepositoryProvider.provideHttpRepository());
        }
    }
}
