/*
 * Moxy presenter binder for OperationsHistoryController. It lists a single presenter field,
 * mPresenter, and tells the library how to create the presenter and inject it into the controller.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class OperationsHistoryController$$PresentersBinder extends PresenterBinder<OperationsHistoryController> {

    @Override
    public List<PresenterField<OperationsHistoryController>> getPresenterFields() {
        List<PresenterField<OperationsHistoryController>> presenters = new ArrayList<>();

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<OperationsHistoryController> {
        public mPresenterBinder() {
            // The field is registered under the name mPresenter, with type LOCAL, no explicit tag
            // and the presenter class OperationsHistoryPresenter.
            super("mPresenter", PresenterType.LOCAL, null, OperationsHistoryPresenter.class);
        }

        @Override
        public void bind(OperationsHistoryController target, MvpPresenter presenter) {
            // The cast expects the instance that the library obtained from providePresenter.
            target.mPresenter = (OperationsHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OperationsHistoryController target) {
            // New presenters come from the controller's static createPresenter, which supplies the
            // swarm repository.
            return OperationsHistoryController.createPresenter();
        }
    }
}
