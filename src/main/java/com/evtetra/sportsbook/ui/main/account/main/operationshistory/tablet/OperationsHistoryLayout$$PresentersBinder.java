/*
 * Moxy binder for OperationsHistoryLayout that declares a single local presenter field for it. The
 * framework gets an OperationsHistoryLayoutPresenter from providePresenter and passes that
 * instance back through bind, which casts it and stores it in the layout's presenter field.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class OperationsHistoryLayout$$PresentersBinder extends PresenterBinder<OperationsHistoryLayout> {

    @Override
    public List<PresenterField<OperationsHistoryLayout>> getPresenterFields() {
        List<PresenterField<OperationsHistoryLayout>> presenters = new ArrayList<>();
        presenters.add(new OperationsHistoryLayout$$PresentersBinder.mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<OperationsHistoryLayout> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, OperationsHistoryLayoutPresenter.class);
        }

        @Override
        public void bind(OperationsHistoryLayout target, MvpPresenter presenter) {
            target.presenter = (OperationsHistoryLayoutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OperationsHistoryLayout delegated) {
            // Each call builds a fresh presenter, and the delegated layout is not consulted.
            return new OperationsHistoryLayoutPresenter();
        }
    }
}
