package com.evtetra.sportsbook.ui.main.account.chat.evaluation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Keeps the chosen rating for a view that attaches again; close runs once.
 */
public class OperatorEvaluationView$$State extends MvpViewState<OperatorEvaluationView> implements OperatorEvaluationView {

    public class ShowRatingCommand extends ViewCommand<OperatorEvaluationView> {

        public final int rating;

        ShowRatingCommand(int rating) {
            super("showRating", AddToEndSingleStrategy.class);
            this.rating = rating;
        }

        @Override
        public void apply(OperatorEvaluationView view) {
            view.showRating(rating);
        }
    }

    @Override
    public void showRating(int rating) {
        ShowRatingCommand command = new ShowRatingCommand(rating);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (OperatorEvaluationView view : mViews) {
                view.showRating(rating);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class CloseCommand extends ViewCommand<OperatorEvaluationView> {

        CloseCommand() {
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperatorEvaluationView view) {
            view.close();
        }
    }

    @Override
    public void close() {
        CloseCommand command = new CloseCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (OperatorEvaluationView view : mViews) {
                view.close();
            }
            mViewCommands.afterApply(command);
        }
    }
}
