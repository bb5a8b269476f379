/*
 * Acts as the presenter's view: each PhoneConfirmationView call becomes a command object that is
 * forwarded to every attached view. Because commands are recorded, views that attach later can be
 * brought up to date. Each method builds a command and passes it to beforeApply, returns early
 * when no view is attached, otherwise calls each view and then afterApply. The strategy named in
 * each command's constructor decides what is kept for replay: navigation, keyboard and error
 * screens run once, error messages are never kept, and only the latest resend-button state is
 * kept.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

public class PhoneConfirmationView$$State extends MvpViewState<PhoneConfirmationView> implements PhoneConfirmationView {
    /**
     * Every method below follows these same steps and differs only in its command and that
     * command's strategy.
     */
    @Override public void enableResendButton(final boolean enabled) {
        final PhoneConfirmationView$$State.EnableResendButtonCommand enableResendButtonCommand = new EnableResendButtonCommand(enabled);
        // beforeApply runs even with no view attached, so the command is stored according to its
        // strategy before any view sees it.
        mViewCommands.beforeApply(enableResendButtonCommand);
        // Returning here skips afterApply, so a command that is dropped after running stays queued
        // until a view attaches.
        if (mViews == null || mViews.isEmpty()) return;
        for (final PhoneConfirmationView view : mViews) {
            view.enableResendButton(enabled);
        }
        mViewCommands.afterApply(enableResendButtonCommand);
    }

    @Override public void hideKeyboard() {
        // One-shot: queued while no view is attached, run once, then dropped.
        final PhoneConfirmationView$$State.HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        mViewCommands.beforeApply(hideKeyboardCommand);
        if (mViews == null || mViews.isEmpty()) return;
        for (final PhoneConfirmationView view : mViews) {
            view.hideKeyboard();
        }
        mViewCommands.afterApply(hideKeyboardCommand);
    }

    @Override public void showLoadingIndicator() {
        final PhoneConfirmationView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) return;
        for (final PhoneConfirmationView view : mViews) {
            view.showLoadingIndicator();
        }
        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override public void hideLoadingIndicator() {
        final PhoneConfirmationView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) return;
        for (final PhoneConfirmationView view : mViews) {
            view.hideLoadingIndicator();
        }
        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override public void showNetworkError() {
        final PhoneConfirmationView$$State.ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(showNetworkErrorCommand);
        if (mViews == null || mViews.isEmpty()) return;
        for (final PhoneConfirmationView view : mViews) {
            view.showNetworkError();
        }
        mViewCommands.afterApply(showNetworkErrorCommand);
    }

    @Override public void showUnexpectedError() {
        final PhoneConfirmationView$$State.ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(showUnexpectedErrorCommand);
        if (mViews == null || mViews.isEmpty()) return;
        for (final PhoneConfirmationView view : mViews) {
            view.showUnexpectedError();
        }
        mViewCommands.afterApply(showUnexpectedErrorCommand);
    }

    /**
     * Uses SkipStrategy: the message reaches only views attached right now; with none attached it
     * is lost, and it is never replayed.
     */
    @Override public void showErrorMessage(String message) {
        final PhoneConfirmationView$$State.ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(showErrorMessageCommand);
        if (mViews == null || mViews.isEmpty()) return;
        for (final PhoneConfirmationView view : mViews) {
            view.showErrorMessage(message);
        }
        mViewCommands.afterApply(showErrorMessageCommand);
    }

    @Override public void navigateWithStatus(final int status) {
        final PhoneConfirmationView$$State.NavigateWithStatusCommand navigateWithStatusCommand = new NavigateWithStatusCommand(status);
        mViewCommands.beforeApply(navigateWithStatusCommand);
        // For example, if confirmation succeeds while the fragment's view is detached,
        // navigateWithStatus(101) waits in the queue and runs once when the view reattaches.
        if (mViews == null || mViews.isEmpty()) return;
        for (final PhoneConfirmationView view : mViews) {
            view.navigateWithStatus(status);
        }
        mViewCommands.afterApply(navigateWithStatusCommand);
    }

    public class NavigateWithStatusCommand extends ViewCommand<PhoneConfirmationView> {
        /**
         * Stored so apply can replay the same status later.
         */
        public final int status;

        NavigateWithStatusCommand(int status) {
            // OneExecutionStateStrategy keeps the command until it has run on a view once and then
            // drops it, so recreating the view does not navigate again.
            super("navigateWithStatus", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.navigateWithStatus(status);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<PhoneConfirmationView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<PhoneConfirmationView> {
        ShowUnexpectedErrorCommand() {
            // Network and unexpected errors are one-shot like navigation, whereas showErrorMessage
            // is never queued.
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<PhoneConfirmationView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<PhoneConfirmationView> {
        HideLoadingIndicatorCommand() {
            // Uses the tag "MvpLoadingView" instead of its method name, the same tag as
            // ShowLoadingIndicatorCommand; both by-tag strategies work on that shared tag.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<PhoneConfirmationView> {
        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<PhoneConfirmationView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class EnableResendButtonCommand extends ViewCommand<PhoneConfirmationView> {
        /**
         * Stored so the latest value can be replayed to a new view.
         */
        public final boolean enabled;

        EnableResendButtonCommand(boolean enabled) {
            // AddToEndSingleStrategy keeps only the newest command with this tag: after
            // enableResendButton(false) and then enableResendButton(true), a newly attached view
            // receives only true.
            super("enableResendButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.enableResendButton(enabled);
        }
    }
}
