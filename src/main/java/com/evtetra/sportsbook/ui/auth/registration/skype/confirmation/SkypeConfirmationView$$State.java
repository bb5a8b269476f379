/*
 * Stands between the presenter and any attached views. Each view method wraps its call in a
 * command and hands it to the command queue with beforeApply. It then forwards the call to every
 * attached view and calls afterApply. When no view is attached, the method returns after
 * beforeApply, so whatever the command's strategy kept is replayed when a view attaches later.
 * Each command class pairs a tag with a strategy, and its apply repeats the call on a given view
 * with the saved arguments.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

public class SkypeConfirmationView$$State extends MvpViewState<SkypeConfirmationView> implements SkypeConfirmationView {

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        mViewCommands.beforeApply(hideKeyboardCommand);

        // With no views, afterApply is skipped. Under OneExecutionStateStrategy the hide-keyboard
        // command therefore stays queued and runs once on the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : mViews) {
            view.hideKeyboard();
        }
        // Called only after delivery, so the strategy can drop or keep the command now that the
        // views have run it.
        mViewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : mViews) {
            view.showLoadingIndicator();
        }
        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : mViews) {
            view.hideLoadingIndicator();
        }
        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(showNetworkErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : mViews) {
            view.showNetworkError();
        }
        mViewCommands.afterApply(showNetworkErrorCommand);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(showUnexpectedErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : mViews) {
            view.showUnexpectedError();
        }
        mViewCommands.afterApply(showUnexpectedErrorCommand);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(showErrorMessageCommand);

        // A message sent while no view is attached is lost, because SkipStrategy keeps nothing in
        // beforeApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : mViews) {
            view.showErrorMessage(message);
        }
        mViewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void navigateWithStatus(int status) {
        // The status travels inside the command, so a replay navigates with the same value; for
        // example, status 6 from the withdraw path is replayed as 6.
        NavigateWithStatusCommand navigateWithStatusCommand = new NavigateWithStatusCommand(status);
        mViewCommands.beforeApply(navigateWithStatusCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : mViews) {
            view.navigateWithStatus(status);
        }
        mViewCommands.afterApply(navigateWithStatusCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<SkypeConfirmationView> {
        ShowLoadingIndicatorCommand() {
            // Show and hide both use the tag MvpLoadingView rather than their method names, so the
            // two commands are keyed to one tag in the queue.
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<SkypeConfirmationView> {
        HideLoadingIndicatorCommand() {
            // Uses the same tag as the show command, but with a different strategy.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<SkypeConfirmationView> {
        ShowNetworkErrorCommand() {
            // OneExecutionStateStrategy keeps the command only until a view has run it, so a
            // network error raised while no view is attached is shown once when a view reattaches.
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<SkypeConfirmationView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<SkypeConfirmationView> {
        /**
         * Stored so that apply can repeat the call with the original text.
         */
        public final String message;

        ShowErrorMessageCommand(String message) {
            // With SkipStrategy the message reaches only the views attached at the moment it is
            // sent.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class NavigateWithStatusCommand extends ViewCommand<SkypeConfirmationView> {
        public final int status;

        NavigateWithStatusCommand(int status) {
            // Navigation stays queued until a view runs it once, so leaving the screen during the
            // request does not lose the result.
            super("navigateWithStatus", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.navigateWithStatus(status);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<SkypeConfirmationView> {
        HideKeyboardCommand() {
            // Stays queued only until one view has hidden the keyboard.
            super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.hideKeyboard();
        }
    }
}
