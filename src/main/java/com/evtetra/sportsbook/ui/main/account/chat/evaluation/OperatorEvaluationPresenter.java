package com.evtetra.sportsbook.ui.main.account.chat.evaluation;

import com.evtetra.sportsbook.repository.ChatRepository;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.webimapp.android.sdk.Operator;

/**
 * Rates the operator from 1 to 5. The chat's last message is remembered as rated, so the prompt
 * does not come back for it.
 */
public class OperatorEvaluationPresenter extends BasePresenter<OperatorEvaluationView> {

    private final ChatRepository repository;
    private final Operator operator;
    private int rating;

    OperatorEvaluationPresenter(ChatRepository repository, Operator operator) {
        this.repository = repository;
        this.operator = operator;
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().showRating(rating);
    }

    final void onRatingChanged(int rating) {
        this.rating = rating;
        getViewState().showRating(rating);
    }

    final void sendRating() {
        if (rating >= 1 && rating <= 5 && operator != null) {
            repository.rateOperator(operator, rating);
            repository.addRatedMessage();
        }
        getViewState().close();
    }
}
