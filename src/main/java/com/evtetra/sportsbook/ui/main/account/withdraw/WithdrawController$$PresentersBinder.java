/*
 * Lets the MVP library create and inject the screen's presenter. getPresenterFields reports a
 * single local presenter field. providePresenter builds a WithdrawPresenter from the shared
 * repositories, a new PaymentsRepository and an auth delegate for the host activity. bind then
 * stores the presenter in the controller's package-visible field.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.main.account.PaymentsRepository;

import java.util.ArrayList;
import java.util.List;

public class WithdrawController$$PresentersBinder extends PresenterBinder<WithdrawController> {

    public class mPresenterBinder extends PresenterField<WithdrawController> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, WithdrawPresenter.class);
        }

        public void bind(WithdrawController controller, MvpPresenter presenter) {
            // The cast assumes the library hands back the instance that providePresenter made.
            controller.presenter = (WithdrawPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(WithdrawController controller) {
            // Calls getHost, so the controller must have an activity when the presenter is
            // created.
            return new WithdrawPresenter(RepositoryProvider.provideSwarmRepository(),
                    new PaymentsRepository(), RepositoryProvider.provideUserInfoRepository(), AuthDelegateProvider.provideAuthDelegate(controller.getHost()));
        }
    }

    public List<PresenterField<WithdrawController>> getPresenterFields() {
        List<PresenterField<WithdrawController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
