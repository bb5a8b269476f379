package com.evtetra.sportsbook.ui.offer.data;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the presenter framework how to create and inject mPresenter into the fragment.
 */
public class OfferPersonalDataFragment$$PresentersBinder extends j<OfferPersonalDataFragment> {

    @Override
    public List<a_2<OfferPersonalDataFragment>> getPresenterFields() {
        List<a_2<OfferPersonalDataFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends a_2<OfferPersonalDataFragment> {

        public mPresenterBinder() {
            // LOCAL scope with no tag: the presenter belongs to this fragment instance only.
            super("mPresenter", b.LOCAL, null, OfferPersonalDataPresenter.class);
        }

        @Override
        public void bind(OfferPersonalDataFragment target, g presenter) {
            // Writes straight to the package-private field, so mPresenter must stay non-private.
            target.mPresenter = (OfferPersonalDataPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(OfferPersonalDataFragment target) {
            // Needs target.getActivity() to be non-null when the presenter is first created.
            return new OfferPersonalDataPresenter(
                    AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                    RepositoryProvider.provideHttpRepository(),
                    RepositoryProvider.provideUserInfoRepository());
        }
    }

}
