/*
 * Tells the MVP library how to create the fragment's presenter and inject it. There is one
 * presenter field, named "mPresenter", of LOCAL type with no tag. providePresenter builds an
 * OfferAcceptancePresenter from the auth delegate of the fragment's activity and the HTTP
 * repository. bind stores the instance in the fragment's package-private presenter field.
 */
package com.evtetra.sportsbook.ui.offer.accept;

import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class OfferAcceptanceFragment$$PresentersBinder extends PresenterBinder<OfferAcceptanceFragment> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<OfferAcceptanceFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<OfferAcceptanceFragment>> presenters = new ArrayList<>();

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<OfferAcceptanceFragment> {
        public mPresenterBinder() {
            // The null argument means no tag is set. LOCAL keeps the presenter tied to this
            // fragment and not shared across the app.
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, OfferAcceptancePresenter.class);
        }

        @Override
        public void bind(OfferAcceptanceFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
            target.presenter = (OfferAcceptancePresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(OfferAcceptanceFragment target) {
            return new OfferAcceptancePresenter(AuthDelegateProvider.provideAuthDelegate(target.getActivity()),RepositoryProvider.provideHttpRepository());
        }
    }
}
