/*
 * Sits between the password recovery presenter and its views. It implements PasswordRecoveryView,
 * so each call the presenter makes through getViewState lands here, is wrapped as a command and is
 * forwarded to the attached views. Each command names a tag and a strategy class, and Moxy uses
 * that strategy inside mViewCommands to decide whether the command is kept and replayed to a view
 * that attaches later. Each inner command class stores its call's arguments and repeats that call
 * in apply.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * View state for PasswordRecoveryView. Each method builds a command holding its arguments and
 * passes it to mViewCommands.beforeApply. If mViews is null or empty, it returns there: no view is called and mViewCommands.afterApply is skipped.
 * Otherwise it calls every view in mViews directly, then passes the same command to mViewCommands.afterApply.
 */
public class PasswordRecoveryView$$State extends MvpViewState<PasswordRecoveryView> implements PasswordRecoveryView {
    @Override
    public void openRepeatSendingScreen(String email) {
        OpenRepeatSendingScreenCommand command = new OpenRepeatSendingScreenCommand(email);
        // Runs before the empty check, so the command is queued by its strategy even when no view
        // is attached and can reach a view that attaches later.
        mViewCommands.beforeApply(command);

        // Returning here leaves the command with mViewCommands.beforeApply only, and mViewCommands.afterApply is never reached for it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views are called directly here; command.apply is what replays the call to views
        // that attach later.
        for (PasswordRecoveryView view : mViews) {
            view.openRepeatSendingScreen(email);
        }

        // Under OneExecutionStateStrategy, afterApply removes the delivered command, so a view
        // that attaches afterwards is not sent to the repeat sending screen again.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSnackBar(String message) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(message);
        // The message may be ClientNotFound, which the fragment swaps for localized text.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : mViews) {
            view.showSnackBar(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        // Same steps, with no arguments to carry.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : mViews) {
            view.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        // The command has no fields, so a replay repeats the bare call.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : mViews) {
            view.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String error) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        // SkipStrategy keeps nothing in mViewCommands, so an error raised while no view is
        // attached is never replayed later.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : mViews) {
            view.showErrorMessage(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        // Queued under the tag MvpLoadingView, the tag hideLoadingIndicator also uses, rather than
        // under its method name.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        // The presenter reaches this through HideKeyboardConsumer when its restore request is
        // subscribed.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : mViews) {
            view.hideKeyboard();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Replays openRepeatSendingScreen; the public email field keeps the argument that apply passes
     * back to the view.
     */
    public class OpenRepeatSendingScreenCommand extends ViewCommand<PasswordRecoveryView> {
        public final String email;

        OpenRepeatSendingScreenCommand(final String email) {
            // The tag is the method name. Most commands use strategy OneExecutionStateStrategy.
            super("openRepeatSendingScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.openRepeatSendingScreen(email);
        }
    }

    /**
     * Replays showSnackBar with the message recorded when the command was built.
     */
    public class ShowSnackBarCommand extends ViewCommand<PasswordRecoveryView> {
        public final String message;

        ShowSnackBarCommand(final String message) {
            super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.showSnackBar(message);
        }
    }

    /**
     * Replays showNetworkError and holds no state.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<PasswordRecoveryView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<PasswordRecoveryView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<PasswordRecoveryView> {
        public final String message;

        ShowErrorMessageCommand(final String message) {
            // The only command using SkipStrategy instead of OneExecutionStateStrategy. Its field is named
            // message but holds the error argument.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.showErrorMessage(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<PasswordRecoveryView> {
        ShowLoadingIndicatorCommand() {
            // Uses the interface name MvpLoadingView as its tag instead of the method name, so it
            // carries the same tag as HideLoadingIndicatorCommand, which pairs that tag with
            // OneExecutionByTagStrategy instead.
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<PasswordRecoveryView> {
        HideLoadingIndicatorCommand() {
            // Same tag as the show command; only the strategy class differs.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.hideLoadingIndicator();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<PasswordRecoveryView> {
        HideKeyboardCommand() {
            // Replays hideKeyboard; its tag follows the method-name pattern of the other commands.
            super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.hideKeyboard();
        }
    }
}
