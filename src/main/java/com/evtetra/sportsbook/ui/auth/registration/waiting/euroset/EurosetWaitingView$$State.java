/*
 * The Moxy view state for the waiting view. Each view method builds a command and records it
 * through beforeApply; when views are attached, it calls the method on every one and then calls
 * afterApply. With no view attached, only what beforeApply recorded remains, so the strategy
 * decides what a view gets on reattach. hideKeyboard, the two error popups and navigation run
 * once, error messages use the skip strategy, and loading show and hide use tag-based strategies
 * with one shared tag.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

public class EurosetWaitingView$$State extends MvpViewState<EurosetWaitingView> implements EurosetWaitingView {

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        mViewCommands.beforeApply(command);
        // mViews may be null or empty while the screen is detached; then both the view call and
        // afterApply are skipped.
        if (mViews != null && !mViews.isEmpty()) {
            for (EurosetWaitingView view : mViews) {
                view.hideKeyboard();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<EurosetWaitingView> {
        HideKeyboardCommand() {
            // OneExecutionStateStrategy keeps the command until it has been applied once, so a
            // hide sent while detached runs on the next attach and is then dropped.
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.hideKeyboard();
        }
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (EurosetWaitingView view : mViews) {
                view.showLoadingIndicator();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<EurosetWaitingView> {
        ShowLoadingIndicatorCommand() {
            // This shares the tag MvpLoadingView with the hide command, while the other commands
            // use their method names as tags.
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (EurosetWaitingView view : mViews) {
                view.hideLoadingIndicator();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<EurosetWaitingView> {
        HideLoadingIndicatorCommand() {
            // Uses the same tag as the show command, applied through OneExecutionByTagStrategy.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.hideLoadingIndicator();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (EurosetWaitingView view : mViews) {
                view.showNetworkError();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<EurosetWaitingView> {
        ShowNetworkErrorCommand() {
            // A network error raised while detached is shown once on reattach.
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.showNetworkError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (EurosetWaitingView view : mViews) {
                view.showUnexpectedError();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<EurosetWaitingView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.showUnexpectedError();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // The message is captured in the command, so apply passes the same text to any view it
        // reaches.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (EurosetWaitingView view : mViews) {
                view.showErrorMessage(message);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<EurosetWaitingView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // SkipStrategy does not keep the command, so a message sent while no view is attached
            // is lost.
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.showErrorMessage(message);
        }
    }

    @Override
    public void navigateWithStatus(int status) {
        // The status is captured in the command, so a queued navigation replays with the value
        // from when it was raised.
        NavigateWithStatusCommand command = new NavigateWithStatusCommand(status);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (EurosetWaitingView view : mViews) {
                view.navigateWithStatus(status);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class NavigateWithStatusCommand extends ViewCommand<EurosetWaitingView> {
        public final int status;

        NavigateWithStatusCommand(int status) {
            // A navigation raised by polling while detached still happens on the next attach, and
            // only once.
            super("navigateWithStatus", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.navigateWithStatus(status);
        }
    }
}
