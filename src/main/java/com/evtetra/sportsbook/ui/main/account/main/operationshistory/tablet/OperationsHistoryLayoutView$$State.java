/*
 * Moxy view state that sits between OperationsHistoryLayoutPresenter and any attached
 * OperationsHistoryView. Each view call is wrapped in a command, recorded in mViewCommands by that
 * command's strategy, and then forwarded to every attached view. The record lets a view that
 * attaches later be brought up to date. The list, empty-state, network-error and unexpected-error
 * commands use AddToEndSingleStrategy, while the error-message command uses SkipStrategy.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.Operation;

import java.util.Iterator;
import java.util.List;

public class OperationsHistoryLayoutView$$State extends MvpViewState<OperationsHistoryView> implements OperationsHistoryView {
    public OperationsHistoryLayoutView$$State() {
    }

    @Override
    public void showOperations(List<Operation> operations) {
        OperationsHistoryLayoutView$$State.ShowOperationsCommand command = new OperationsHistoryLayoutView$$State.ShowOperationsCommand(operations);
        // beforeApply runs even when no view is attached, so the command is still recorded under
        // its strategy for later replay.
        this.mViewCommands.beforeApply(command);
        // With a null or empty mViews nothing is forwarded and afterApply is not called, so only
        // the record changes.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                OperationsHistoryView v = (OperationsHistoryView) iterator.next();
                v.showOperations(operations);
            }

            // Runs only after every attached view has received the call.
            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showEmptyOperations() {
        // Same record-then-forward sequence as showOperations, with no argument to carry.
        OperationsHistoryLayoutView$$State.ShowEmptyOperationsCommand command = new OperationsHistoryLayoutView$$State.ShowEmptyOperationsCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                OperationsHistoryView v = (OperationsHistoryView) iterator.next();
                v.showEmptyOperations();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showNetworkError() {
        // Same sequence again, for the network error.
        OperationsHistoryLayoutView$$State.ShowNetworkErrorCommand command = new OperationsHistoryLayoutView$$State.ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                OperationsHistoryView v = (OperationsHistoryView) iterator.next();
                v.showNetworkError();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showUnexpectedError() {
        // Same sequence again, for the unexpected error.
        OperationsHistoryLayoutView$$State.ShowUnexpectedErrorCommand command = new OperationsHistoryLayoutView$$State.ShowUnexpectedErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                OperationsHistoryView v = (OperationsHistoryView) iterator.next();
                v.showUnexpectedError();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showErrorMessage(String message) {
        // The message command goes through beforeApply like the others, but its SkipStrategy is
        // meant to keep it out of the replay record, so only views attached right now see the
        // message.
        OperationsHistoryLayoutView$$State.ShowErrorMessageCommand command = new OperationsHistoryLayoutView$$State.ShowErrorMessageCommand(message);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                OperationsHistoryView v = (OperationsHistoryView) iterator.next();
                v.showErrorMessage(message);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Holds the message so that apply can repeat the exact call on a single view.
     */
    public class ShowErrorMessageCommand extends ViewCommand<OperationsHistoryView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OperationsHistoryView view) {
            view.showErrorMessage(this.message);
        }
    }

    /**
     * Carries no data, and under AddToEndSingleStrategy a newer unexpected-error command takes the
     * place of an older one in the record.
     */
    public class ShowUnexpectedErrorCommand extends ViewCommand<OperationsHistoryView> {
        ShowUnexpectedErrorCommand() {
            // The other commands share strategy AddToEndSingleStrategy.
            super("showUnexpectedError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OperationsHistoryView view) {
            view.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<OperationsHistoryView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OperationsHistoryView view) {
            view.showNetworkError();
        }
    }

    public class ShowEmptyOperationsCommand extends ViewCommand<OperationsHistoryView> {
        ShowEmptyOperationsCommand() {
            super("showEmptyOperations", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OperationsHistoryView view) {
            view.showEmptyOperations();
        }
    }

    /**
     * Keeps a reference to the list it was given, so a replay shows that same list object.
     */
    public class ShowOperationsCommand extends ViewCommand<OperationsHistoryView> {
        public final List<Operation> operations;

        ShowOperationsCommand(List<Operation> operations) {
            super("showOperations", AddToEndSingleStrategy.class);
            this.operations = operations;
        }

        @Override
        public void apply(OperationsHistoryView view) {
            view.showOperations(this.operations);
        }
    }
}
