package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the fragment's mPresenter field; there is exactly one binder.
 */
public class EurosetWaitingFragment$$PresentersBinder extends j<EurosetWaitingFragment> {

    @Override
    public List<a_2<EurosetWaitingFragment>> getPresenterFields() {
        List<a_2<EurosetWaitingFragment>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new mPresenterBinder());
        return presenterBinders;
    }


    public class mPresenterBinder extends a_2<EurosetWaitingFragment> {

        public mPresenterBinder() {
            // The presenter is registered as local, with no tag, under the field name mPresenter.
            super("mPresenter", b.LOCAL, null, EurosetWaitingPresenter.class);
        }

        @Override
        public void bind(EurosetWaitingFragment target, g presenter) {
            target.mPresenter = (EurosetWaitingPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(EurosetWaitingFragment target) {
            boolean showHomeButton = target.getArguments().getBoolean("key_show_home_btn");
            // Returns null when the home button is shown, so mPresenter stays null and no polling
            // starts.
            if (showHomeButton) return null;
            return new EurosetWaitingPresenter(AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                    RepositoryProvider.provideHttpRepository());
        }
    }
}
