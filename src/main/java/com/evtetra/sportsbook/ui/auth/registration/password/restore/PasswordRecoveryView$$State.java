package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * View state for PasswordRecoveryView. Each method builds a command holding its arguments and
 * passes it to a.a. If b is null or empty, it returns there: no view is called and a.b is skipped.
 * Otherwise it calls every view in b directly, then passes the same command to a.b.
 */
public class PasswordRecoveryView$$State extends com.a.a.b.a_2<PasswordRecoveryView> implements PasswordRecoveryView {
    @Override
    public void openRepeatSendingScreen(String email) {
        OpenRepeatSendingScreenCommand command = new OpenRepeatSendingScreenCommand(email);
        a.a(command);

        // Returning here leaves the command with a.a only, and a.b is never reached for it.
        if (b == null || b.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : b) {
            view.openRepeatSendingScreen(email);
        }

        a.b(command);
    }

    @Override
    public void showSnackBar(String message) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(message);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : b) {
            view.showSnackBar(message);
        }

        a.b(command);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : b) {
            view.showNetworkError();
        }

        a.b(command);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : b) {
            view.showUnexpectedError();
        }

        a.b(command);
    }

    @Override
    public void showErrorMessage(String error) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : b) {
            view.showErrorMessage(error);
        }

        a.b(command);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : b) {
            view.showLoadingIndicator();
        }

        a.b(command);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : b) {
            view.hideLoadingIndicator();
        }

        a.b(command);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (PasswordRecoveryView view : b) {
            view.hideKeyboard();
        }

        a.b(command);
    }

    /**
     * apply replays the call with the email captured at creation.
     */
    public class OpenRepeatSendingScreenCommand extends ViewCommand<PasswordRecoveryView> {
        public final String email;

        OpenRepeatSendingScreenCommand(final String email) {
            // The tag is the method name. Most commands use strategy com.a.a.b.a.c.
            super("openRepeatSendingScreen", com.a.a.b.a.c.class);
            this.email = email;
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.openRepeatSendingScreen(email);
        }
    }

    public class ShowSnackBarCommand extends ViewCommand<PasswordRecoveryView> {
        public final String message;

        ShowSnackBarCommand(final String message) {
            super("showSnackBar", com.a.a.b.a.c.class);
            this.message = message;
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.showSnackBar(message);
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<PasswordRecoveryView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<PasswordRecoveryView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<PasswordRecoveryView> {
        public final String message;

        ShowErrorMessageCommand(final String message) {
            // The only command using com.a.a.b.a.e instead of com.a.a.b.a.c. Its field is named
            // message but holds the error argument.
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.showErrorMessage(message);
        }
    }

    /**
     * Show and hide loading share the tag "MvpLoadingView", not their method names. Changing one
     * tag alone would separate the pair.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<PasswordRecoveryView> {
        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.showLoadingIndicator();
        }
    }

    /**
     * Same tag as ShowLoadingIndicatorCommand, but a different strategy class.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<PasswordRecoveryView> {
        HideLoadingIndicatorCommand() {
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.hideLoadingIndicator();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<PasswordRecoveryView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(PasswordRecoveryView view) {
            view.hideKeyboard();
        }
    }
}
