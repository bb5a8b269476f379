/*
 * Tells the MVP library how to create and inject the fragment's only presenter. getPresenterFields
 * returns a single field binder, which builds the presenter from the activity's auth delegate and
 * two repositories and then assigns it to the fragment's mPresenter field.
 */
package com.evtetra.sportsbook.ui.offer.data;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class OfferPersonalDataFragment$$PresentersBinder extends PresenterBinder<OfferPersonalDataFragment> {

    @Override
    public List<PresenterField<OfferPersonalDataFragment>> getPresenterFields() {
        List<PresenterField<OfferPersonalDataFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<OfferPersonalDataFragment> {

        public mPresenterBinder() {
            // Registers a LOCAL presenter with a null tag; the field name and the presenter class
            // identify this binding.
            super("mPresenter", PresenterType.LOCAL, null, OfferPersonalDataPresenter.class);
        }

        @Override
        public void bind(OfferPersonalDataFragment target, MvpPresenter presenter) {
            // The cast is needed because the library hands back an untyped presenter; it is the
            // instance that providePresenter built.
            target.mPresenter = (OfferPersonalDataPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OfferPersonalDataFragment target) {
            // The auth delegate is obtained for the hosting activity, while both repositories come
            // from RepositoryProvider without using any state of the target.
            return new OfferPersonalDataPresenter(
                    AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                    RepositoryProvider.provideHttpRepository(),
                    RepositoryProvider.provideUserInfoRepository());
        }
    }

}
