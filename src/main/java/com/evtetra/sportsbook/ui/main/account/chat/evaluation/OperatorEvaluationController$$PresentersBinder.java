package com.evtetra.sportsbook.ui.main.account.chat.evaluation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.db.AppDatabase;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the rating presenter for the operator the controller was opened with.
 */
public class OperatorEvaluationController$$PresentersBinder extends PresenterBinder<OperatorEvaluationController> {

    public class mPresenterBinder extends PresenterField<OperatorEvaluationController> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, OperatorEvaluationPresenter.class);
        }

        @Override
        public void bind(OperatorEvaluationController controller, MvpPresenter presenter) {
            controller.presenter = (OperatorEvaluationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OperatorEvaluationController controller) {
            return new OperatorEvaluationPresenter(RepositoryProvider.provideChatRepository(PrivateDataManagerProvider.provide(controller.getHost()), AppDatabase.getInstance(controller.getHost()).getRatedMessageDao()), controller.operator);
        }
    }

    @Override
    public List<PresenterField<OperatorEvaluationController>> getPresenterFields() {
        List<PresenterField<OperatorEvaluationController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
