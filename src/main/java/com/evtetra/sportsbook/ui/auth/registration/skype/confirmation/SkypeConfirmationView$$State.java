package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import com.a.a.b.a_2;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Records every view command so it can be replayed to views that attach later.
 */
public class SkypeConfirmationView$$State extends a_2<SkypeConfirmationView> implements SkypeConfirmationView {

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        a.a(hideKeyboardCommand);

        // The command stays recorded when no view is attached, for replay on the next attach.
        if (b == null || b.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : b) {
            view.hideKeyboard();
        }
        // This line runs only after the command was delivered to at least one view.
        a.b(hideKeyboardCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        a.a(showLoadingIndicatorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : b) {
            view.showLoadingIndicator();
        }
        a.b(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        a.a(hideLoadingIndicatorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : b) {
            view.hideLoadingIndicator();
        }
        a.b(hideLoadingIndicatorCommand);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        a.a(showNetworkErrorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : b) {
            view.showNetworkError();
        }
        a.b(showNetworkErrorCommand);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        a.a(showUnexpectedErrorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : b) {
            view.showUnexpectedError();
        }
        a.b(showUnexpectedErrorCommand);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        a.a(showErrorMessageCommand);

        if (b == null || b.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : b) {
            view.showErrorMessage(message);
        }
        a.b(showErrorMessageCommand);
    }

    @Override
    public void navigateWithStatus(int status) {
        NavigateWithStatusCommand navigateWithStatusCommand = new NavigateWithStatusCommand(status);
        a.a(navigateWithStatusCommand);

        if (b == null || b.isEmpty()) {
            return;
        }
        for (SkypeConfirmationView view : b) {
            view.navigateWithStatus(status);
        }
        a.b(navigateWithStatusCommand);
    }

    public class ShowLoadingIndicatorCommand extends b<SkypeConfirmationView> {
        ShowLoadingIndicatorCommand() {
            // Loading show and hide share the tag "MvpLoadingView", so the strategies can replace
            // or drop each other by tag and only the latest loading state is kept.
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends b<SkypeConfirmationView> {
        HideLoadingIndicatorCommand() {
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowNetworkErrorCommand extends b<SkypeConfirmationView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends b<SkypeConfirmationView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends b<SkypeConfirmationView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Error messages use a different strategy class from the other one-off commands.
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class NavigateWithStatusCommand extends b<SkypeConfirmationView> {
        public final int status;

        NavigateWithStatusCommand(int status) {
            super("navigateWithStatus", com.a.a.b.a.c.class);
            this.status = status;
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.navigateWithStatus(status);
        }
    }

    public class HideKeyboardCommand extends b<SkypeConfirmationView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(SkypeConfirmationView mvpView) {
            mvpView.hideKeyboard();
        }
    }
}
