/*
 * The Moxy presenter binder for the waiting fragment: getPresenterFields lists a single field,
 * whose binder creates the presenter from the fragment's arguments and writes it into mPresenter.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class EurosetWaitingFragment$$PresentersBinder extends PresenterBinder<EurosetWaitingFragment> {

    @Override
    public List<PresenterField<EurosetWaitingFragment>> getPresenterFields() {
        List<PresenterField<EurosetWaitingFragment>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new mPresenterBinder());
        return presenterBinders;
    }


    public class mPresenterBinder extends PresenterField<EurosetWaitingFragment> {

        public mPresenterBinder() {
            // A local presenter stored under the field name mPresenter, with no tag, and created
            // as the waiting presenter class.
            super("mPresenter", PresenterType.LOCAL, null, EurosetWaitingPresenter.class);
        }

        @Override
        public void bind(EurosetWaitingFragment target, MvpPresenter presenter) {
            target.mPresenter = (EurosetWaitingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EurosetWaitingFragment target) {
            // getArguments() must be non-null, which newInstance ensures; a fragment built another
            // way throws NullPointerException here. When the flag is true, no presenter is built
            // and null is returned, which is why EurosetRefreshListener checks mPresenter.
            boolean showHomeButton = target.getArguments().getBoolean("key_show_home_btn");
            if (showHomeButton) return null;
            return new EurosetWaitingPresenter(AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                    RepositoryProvider.provideHttpRepository());
        }
    }
}
