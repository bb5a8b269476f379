package com.evtetra.sportsbook.ui.auth.registration.password.status;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Every view method wraps its arguments in a command, passes it to a, and forwards the call
 * directly to each view in b.
 */
public class PasswordRecoveryStatusView$$State extends a_2<PasswordRecoveryStatusView> implements PasswordRecoveryStatusView {

    public PasswordRecoveryStatusView$$State() {
    }

    public class EnableSendAgainButtonCommand extends com.a.a.b.b<PasswordRecoveryStatusView> {
        /**
         * The argument is kept on the command so apply can reproduce the original call.
         */
        public final boolean enabled;

        EnableSendAgainButtonCommand(boolean enabled) {
            super("enableSendAgainButton", com.a.a.b.a.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.enableSendAgainButton(enabled);
        }
    }

    @Override
    public void enableSendAgainButton(boolean enabled) {
        EnableSendAgainButtonCommand cmd = new EnableSendAgainButtonCommand (enabled);
        // a receives the command before any view is called, even when b is null or empty.
        a.a(cmd);
        // With no view in b, only the first call on a happens; the loop and the second call are
        // skipped.
        if (b != null && !b.isEmpty()) {
            for ( PasswordRecoveryStatusView view : b) {
                view.enableSendAgainButton(enabled);
            }
            // The second call on a happens only after every view in b has handled the call.
            a.b(cmd);
        }
    }

    public class ShowNetworkErrorCommand extends com.a.a.b.b<PasswordRecoveryStatusView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand cmd = new ShowNetworkErrorCommand ();
        a.a(cmd);
        if (b != null && !b.isEmpty()) {
            for ( PasswordRecoveryStatusView view : b) {
                view.showNetworkError();
            }
            a.b(cmd);
        }
    }

    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<PasswordRecoveryStatusView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand cmd = new ShowUnexpectedErrorCommand ();
        a.a(cmd);
        if (b != null && !b.isEmpty()) {
            for ( PasswordRecoveryStatusView view : b) {
                view.showUnexpectedError();
            }
            a.b(cmd);
        }
    }

    public class ShowErrorMessageCommand extends com.a.a.b.b<PasswordRecoveryStatusView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Only showErrorMessage uses com.a.a.b.a.e as its strategy; the other non-loading
            // commands use com.a.a.b.a.a_2.
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand cmd = new ShowErrorMessageCommand (message);
        a.a(cmd);
        if (b != null && !b.isEmpty()) {
            for ( PasswordRecoveryStatusView view : b) {
                view.showErrorMessage(message);
            }
            a.b(cmd);
        }
    }

    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<PasswordRecoveryStatusView> {
        ShowLoadingIndicatorCommand() {
            // Show and hide share the tag "MvpLoadingView", while every other command is tagged
            // with its own method name.
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand cmd = new ShowLoadingIndicatorCommand ();
        a.a(cmd);
        if (b != null && !b.isEmpty()) {
            for ( PasswordRecoveryStatusView view : b) {
                view.showLoadingIndicator();
            }
            a.b(cmd);
        }
    }

    public class HideLoadingIndicatorCommand extends com.a.a.b.b<PasswordRecoveryStatusView> {
        HideLoadingIndicatorCommand() {
            // Paired with ShowLoadingIndicatorCommand by tag, but uses OneExecutionByTagStrategy
            // instead of AddToEndSingleByTagStrategy.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand cmd = new HideLoadingIndicatorCommand ();
        a.a(cmd);
        if (b != null && !b.isEmpty()) {
            for ( PasswordRecoveryStatusView view : b) {
                view.hideLoadingIndicator();
            }
            a.b(cmd);
        }
    }

    public class HideKeyboardCommand extends com.a.a.b.b<PasswordRecoveryStatusView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand cmd = new HideKeyboardCommand ();
        a.a(cmd);
        if (b != null && !b.isEmpty()) {
            for ( PasswordRecoveryStatusView view : b) {
                view.hideKeyboard();
            }
            a.b(cmd);
        }
    }
}
