package com.evtetra.sportsbook.ui.main.account.chat.evaluation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives each OperatorEvaluationPresenter a fresh OperatorEvaluationView$$State.
 */
public class OperatorEvaluationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OperatorEvaluationView$$State();
    }
}
