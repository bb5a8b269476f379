/*
 * Sits between ChangePasswordPresenter and its views. Each ChangePasswordView call from the
 * presenter becomes a command object holding the arguments, a tag and a Moxy state strategy. The
 * strategy's beforeApply and afterApply decide whether the command stays in mViewCommands, and
 * this is what lets a view attached later receive calls made while none was attached. The nested
 * command classes repeat the same call on a view through apply.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each call wraps its arguments in a command and passes it to mViewCommands.beforeApply. It then delivers the call to
 * every view in mViews, and passes the command to mViewCommands.afterApply afterwards.
 */
public class ChangePasswordView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<ChangePasswordView> implements ChangePasswordView {

    /**
     * Delivery follows the iteration order of mViews; if a view throws, the remaining views and
     * afterApply are skipped.
     */
    @Override
    public void showSnackBarError(String message) {
        // Under OneExecutionStateStrategy, beforeApply appends the command to the saved queue and
        // afterApply removes it, so a snackbar sent with no view attached stays queued and is
        // applied once a view attaches.
        ShowSnackBarErrorCommand command = new ShowSnackBarErrorCommand(message);
        mViewCommands.beforeApply(command);

        // When mViews is null or empty, the method returns early. mViewCommands.afterApply is skipped, so nothing
        // reaches a view now and only the mViewCommands.beforeApply call has taken effect.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // The loop calls the view method directly rather than through command.apply; both reach
        // the same method with the same argument.
        for (ChangePasswordView view : this.mViews) {
            view.showSnackBarError(message);
        }

        // mViewCommands.afterApply is reached only after the command has been delivered to every view in mViews.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSnackBarError(int messageRes) {
        // The int overload gets its own command class, so a queued text message and a queued
        // resource message each keep their own argument type.
        ShowSnackBarError1Command command = new ShowSnackBarError1Command(messageRes);
        mViewCommands.beforeApply(command);

        // The same rule applies: with no views, the method returns before mViewCommands.afterApply.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.mViews) {
            view.showSnackBarError(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSnackBarSuccess(int messageRes) {
        ShowSnackBarSuccessCommand command = new ShowSnackBarSuccessCommand(messageRes);
        mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.mViews) {
            view.showSnackBarSuccess(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openSettingsScreen() {
        // PasswordChangedConsumer calls this right after showSnackBarSuccess, so with no view
        // attached both commands wait in the queue in that order.
        OpenSettingsScreenCommand command = new OpenSettingsScreenCommand();
        mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.mViews) {
            view.openSettingsScreen();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * showNetworkError and showUnexpectedError come from MvpErrorView rather than from
     * ChangePasswordView itself.
     */
    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.mViews) {
            view.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.mViews) {
            view.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        // With SkipStrategy, beforeApply and afterApply both leave mViewCommands unchanged, so an
        // error message sent while no view is attached is lost rather than replayed.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.mViews) {
            view.showErrorMessage(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        // Loading commands carry a request id, so a show and a later hide can name the same
        // request.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.mViews) {
            view.showLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.mViews) {
            view.hideLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        // HideKeyboardConsumer calls this when the change-password request is subscribed.
        HideKeyboardCommand command = new HideKeyboardCommand();
        mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.mViews) {
            view.hideKeyboard();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Each command keeps its arguments in public final fields, so apply can repeat the exact call
     * when the command is replayed to a view.
     */
    public class ShowSnackBarErrorCommand extends ViewCommand<ChangePasswordView> {

        public final String message;

        ShowSnackBarErrorCommand(String message) {
            // The first argument is the command's tag and the second is the strategy class that
            // mViewCommands applies to it.
            super("showSnackBarError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showSnackBarError(message);
        }
    }

    public class ShowSnackBarError1Command extends ViewCommand<ChangePasswordView> {

        public final int messageRes;

        ShowSnackBarError1Command(int messageRes) {
            // This command shares its tag with ShowSnackBarErrorCommand, and both use the OneExecutionStateStrategy
            // strategy.
            super("showSnackBarError", OneExecutionStateStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showSnackBarError(messageRes);
        }
    }

    public class ShowSnackBarSuccessCommand extends ViewCommand<ChangePasswordView> {

        public final int messageRes;

        ShowSnackBarSuccessCommand(int messageRes) {
            super("showSnackBarSuccess", OneExecutionStateStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showSnackBarSuccess(messageRes);
        }
    }

    /**
     * Commands without arguments have no fields; apply only repeats the call.
     */
    public class OpenSettingsScreenCommand extends ViewCommand<ChangePasswordView> {

        OpenSettingsScreenCommand() {
            super("openSettingsScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.openSettingsScreen();
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<ChangePasswordView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<ChangePasswordView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<ChangePasswordView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            // This is the only command here that uses SkipStrategy instead of OneExecutionStateStrategy.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showErrorMessage(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ChangePasswordView> {

        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // Show and hide loading commands share the tag LoadingWithRequestIdView, named after
            // the interface that declares them, while every other command here uses its method
            // name; both use the app's own by-tag strategies instead of Moxy's.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showLoadingIndicator(requestId);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<ChangePasswordView> {

        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            // Hide shares the show command's tag but uses OneExecutionByTagStrategy instead of
            // AddToEndSingleByTagStrategy.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.hideLoadingIndicator(requestId);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<ChangePasswordView> {

        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.hideKeyboard();
        }
    }
}
