package com.evtetra.sportsbook.ui.auth.registration.phone;

import com.a.a.b.a.e;
import com.a.a.b.a_2;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Every call is first stored in the command queue and then sent to the attached views. With no
 * attached views it stays queued for replay.
 */
public class PhoneConfirmationView$$State extends a_2<PhoneConfirmationView> implements PhoneConfirmationView {
    @Override public void enableResendButton(final boolean enabled) {
        final PhoneConfirmationView$$State.EnableResendButtonCommand enableResendButtonCommand = new EnableResendButtonCommand(enabled);
        a.a(enableResendButtonCommand);
        // When no views are attached, the method returns before the post-apply step, leaving the
        // command to be applied later.
        if (b == null || b.isEmpty()) return;
        for (final PhoneConfirmationView view : b) {
            view.enableResendButton(enabled);
        }
        // Runs after all views have received the call, so the strategy can drop commands meant to
        // run once.
        a.b(enableResendButtonCommand);
    }

    @Override public void hideKeyboard() {
        final PhoneConfirmationView$$State.HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        a.a(hideKeyboardCommand);
        if (b == null || b.isEmpty()) return;
        for (final PhoneConfirmationView view : b) {
            view.hideKeyboard();
        }
        a.b(hideKeyboardCommand);
    }

    @Override public void showLoadingIndicator() {
        final PhoneConfirmationView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        a.a(showLoadingIndicatorCommand);
        if (b == null || b.isEmpty()) return;
        for (final PhoneConfirmationView view : b) {
            view.showLoadingIndicator();
        }
        a.b(showLoadingIndicatorCommand);
    }

    @Override public void hideLoadingIndicator() {
        final PhoneConfirmationView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        a.a(hideLoadingIndicatorCommand);
        if (b == null || b.isEmpty()) return;
        for (final PhoneConfirmationView view : b) {
            view.hideLoadingIndicator();
        }
        a.b(hideLoadingIndicatorCommand);
    }

    @Override public void showNetworkError() {
        final PhoneConfirmationView$$State.ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        a.a(showNetworkErrorCommand);
        if (b == null || b.isEmpty()) return;
        for (final PhoneConfirmationView view : b) {
            view.showNetworkError();
        }
        a.b(showNetworkErrorCommand);
    }

    @Override public void showUnexpectedError() {
        final PhoneConfirmationView$$State.ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        a.a(showUnexpectedErrorCommand);
        if (b == null || b.isEmpty()) return;
        for (final PhoneConfirmationView view : b) {
            view.showUnexpectedError();
        }
        a.b(showUnexpectedErrorCommand);
    }

    @Override public void showErrorMessage(String message) {
        final PhoneConfirmationView$$State.ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        a.a(showErrorMessageCommand);
        if (b == null || b.isEmpty()) return;
        for (final PhoneConfirmationView view : b) {
            view.showErrorMessage(message);
        }
        a.b(showErrorMessageCommand);
    }

    @Override public void navigateWithStatus(final int status) {
        final PhoneConfirmationView$$State.NavigateWithStatusCommand navigateWithStatusCommand = new NavigateWithStatusCommand(status);
        a.a(navigateWithStatusCommand);
        if (b == null || b.isEmpty()) return;
        for (final PhoneConfirmationView view : b) {
            view.navigateWithStatus(status);
        }
        a.b(navigateWithStatusCommand);
    }

    /**
     * Navigation, errors and hideKeyboard share one strategy class, separate from the error
     * message and the resend button.
     */
    public class NavigateWithStatusCommand extends b<PhoneConfirmationView> {
        public final int status;

        NavigateWithStatusCommand(int status) {
            super("navigateWithStatus", com.a.a.b.a.c.class);
            this.status = status;
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.navigateWithStatus(status);
        }
    }

    public class ShowErrorMessageCommand extends b<PhoneConfirmationView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", e.class);
            this.message = message;
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class ShowUnexpectedErrorCommand extends b<PhoneConfirmationView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.c.class);
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends b<PhoneConfirmationView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.c.class);
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.showNetworkError();
        }
    }

    /**
     * Shares the "MvpLoadingView" tag with show. Hide runs once, and show keeps only the latest
     * entry under the tag.
     */
    public class HideLoadingIndicatorCommand extends b<PhoneConfirmationView> {
        HideLoadingIndicatorCommand() {
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Using the same tag as hide means queued show and hide commands for the loader replace each
     * other rather than piling up.
     */
    public class ShowLoadingIndicatorCommand extends b<PhoneConfirmationView> {
        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideKeyboardCommand extends b<PhoneConfirmationView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.a.a.b.a.c.class);
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class EnableResendButtonCommand extends b<PhoneConfirmationView> {
        public final boolean enabled;

        EnableResendButtonCommand(boolean enabled) {
            // The resend button state uses a different strategy from the other commands, so its
            // latest value is kept for replay.
            super("enableResendButton", com.a.a.b.a.a_2.class);
            this.enabled = enabled;
        }

        @Override public void apply(PhoneConfirmationView mvpView) {
            mvpView.enableResendButton(enabled);
        }
    }
}
