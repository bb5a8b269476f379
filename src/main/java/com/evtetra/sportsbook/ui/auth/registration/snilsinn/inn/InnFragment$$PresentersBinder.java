/*
 * Tells the MVP library how to create and inject the fragment's presenter. getPresenterFields
 * returns a single field binder: its providePresenter builds an InnPresenter from the repository
 * providers and the auth delegate, and its bind stores the created presenter in the fragment's
 * presenter field.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class InnFragment$$PresentersBinder extends PresenterBinder<InnFragment> {
    @Override
    public List<PresenterField<InnFragment>> getPresenterFields() {
        List<PresenterField<InnFragment>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new mInnPresenterBinder());
        return presenterBinders;
    }

    /**
     * Presenter field binder.
     */
    public class mInnPresenterBinder extends PresenterField<InnFragment> {

        public mInnPresenterBinder() {
            // Registered as a local presenter with no tag, under the field name string
            // mInnPresenter; the field it actually fills is presenter.
            super("mInnPresenter", PresenterType.LOCAL, null, InnPresenter.class);
        }

        @Override
        public void bind(InnFragment target, MvpPresenter presenter) {
            target.presenter = (InnPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InnFragment target) {
            // The auth delegate receives target.getActivity(), which is null if the fragment is
            // not attached when the presenter is created.
            return new InnPresenter(
                        RepositoryProvider.provideInnRepository(),
                        AuthDelegateProvider.provideAuthDelegate(target.getActivity()),
                        RepositoryProvider.provideUserInfoRepository());
        }
    }
}
