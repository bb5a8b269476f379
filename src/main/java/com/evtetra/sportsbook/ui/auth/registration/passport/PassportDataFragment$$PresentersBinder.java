/*
 * Supplies the fragment's presenter to the MVP library and writes it back into the fragment's
 * mPresenter field. getPresenterFields lists one field binder. When the library needs a presenter,
 * providePresenter builds one from the host activity's intent: a withdraw presenter or the
 * registration presenter, both sharing the same auth delegate and HTTP repository. bind then casts
 * the result to AbstractPassportDataPresenter and stores it.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

public class PassportDataFragment$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<PassportDataFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<PassportDataFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<PassportDataFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<PassportDataFragment> {


        public mPresenterBinder() {
            // The field name and class given here must match mPresenter and its declared type, or
            // bind's cast would fail.
            super("mPresenter", PresenterType.LOCAL, null, AbstractPassportDataPresenter.class);
        }

        @Override
        public void bind(PassportDataFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
            target.mPresenter = (AbstractPassportDataPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(PassportDataFragment target) {
            AuthDelegate authDelegate = AuthDelegateProvider.provideAuthDelegate(target.getActivity());
            HttpRepository repository = RepositoryProvider.provideHttpRepository();
            // Same intent extra the fragment reads, so the presenter chosen here and the
            // fragment's withdraw layout and analytics always agree; a missing extra means
            // registration.
            boolean isWithdraw = target.getActivity().getIntent().getBooleanExtra("key_from_withdraw_screen", false);
            if (isWithdraw) {
                return new WithDrawPassportDataPresenter(authDelegate, repository);
            } else {
                return new PassportDataPresenter(authDelegate, repository);
            }
        }

    }

}
