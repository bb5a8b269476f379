/*
 * Lets the MVP library build and inject the controller's presenter: it reads getPresenterFields to
 * learn which fields need one, calls providePresenter when it needs a new instance and bind to
 * hand that instance to the controller.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.main.account.PaymentsRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the one presenter for DepositController and assigns it to the controller.
 */
public class DepositController$$PresentersBinder extends PresenterBinder<DepositController> {

    public class mPresenterBinder extends PresenterField<DepositController> {
        public mPresenterBinder() {
            // Field name "mPresenter" with LOCAL type and a null tag, so the library keys this
            // presenter to this controller rather than sharing it globally.
            super("mPresenter", PresenterType.LOCAL, null, DepositPresenter.class);
        }

        public void bind(DepositController controller, MvpPresenter presenter) {
            controller.presenter = (DepositPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(DepositController controller) {
            // Each call builds a new presenter with the swarm repository from RepositoryProvider
            // and a new PaymentsRepository.
            return new DepositPresenter(RepositoryProvider.provideSwarmRepository(), new PaymentsRepository());
        }
    }

    /**
     * A new list is built on every call and holds exactly one field binder.
     */
    public List<PresenterField<DepositController>> getPresenterFields() {
        List<PresenterField<DepositController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
