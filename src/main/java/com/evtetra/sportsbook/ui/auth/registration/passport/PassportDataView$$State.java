package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.a.a.b.a_2;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * View-state proxy: each call is recorded as a command in the command queue and then forwarded to
 * every attached view, so views attached later get the queued commands replayed.
 */
public class PassportDataView$$State extends a_2<PassportDataMvpView> implements PassportDataMvpView {

    /**
     * Shares the "GenderButton" tag with the hide command, so showing and hiding the gender error
     * replace each other in the queue rather than piling up.
     */
    public class ShowGenderButtonValidationErrorCommand extends b<PassportDataMvpView> {
        ShowGenderButtonValidationErrorCommand() {
            super("GenderButton", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showGenderButtonValidationError();
        }
    }

    @Override
    public void showGenderButtonValidationError() {
        ShowGenderButtonValidationErrorCommand command = new ShowGenderButtonValidationErrorCommand();
        a.a(command);
        // With no views attached the command stays queued and is applied when a view attaches; the
        // second queue call is skipped in that case.
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.showGenderButtonValidationError();
        // Runs only after every attached view has handled the call directly.
        a.b(command);
    }

    public class ShowErrorSnackAndScrollToGenderButtonsCommand extends b<PassportDataMvpView> {
        ShowErrorSnackAndScrollToGenderButtonsCommand() {
            super("showErrorSnackAndScrollToGenderButtons", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showErrorSnackAndScrollToGenderButtons();
        }
    }

    @Override
    public void showErrorSnackAndScrollToGenderButtons() {
        ShowErrorSnackAndScrollToGenderButtonsCommand command = new ShowErrorSnackAndScrollToGenderButtonsCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.showErrorSnackAndScrollToGenderButtons();
        a.b(command);
    }

    /**
     * Same tag as the show command; under the one-execution strategy it clears the queued show
     * command instead of being kept for replay.
     */
    public class HideGenderButtonValidationErrorCommand extends b<PassportDataMvpView> {
        HideGenderButtonValidationErrorCommand() {
            super("GenderButton", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.hideGenderButtonValidationError();
        }
    }

    @Override
    public void hideGenderButtonValidationError() {
        HideGenderButtonValidationErrorCommand command = new HideGenderButtonValidationErrorCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.hideGenderButtonValidationError();
        a.b(command);
    }

    public class ReturnToWithdrawCommand extends b<PassportDataMvpView> {
        ReturnToWithdrawCommand() {
            super("returnToWithdraw", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.returnToWithdraw();
        }
    }

    @Override
    public void returnToWithdraw() {
        ReturnToWithdrawCommand command = new ReturnToWithdrawCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.returnToWithdraw();
        a.b(command);
    }

    public class HideKeyboardCommand extends b<PassportDataMvpView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.hideKeyboard();
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.hideKeyboard();
        a.b(command);
    }

    /**
     * The "MvpLoadingView" tag pairs with the hide command, so at most one loading state is kept
     * for replay.
     */
    public class ShowLoadingIndicatorCommand extends b<PassportDataMvpView> {
        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showLoadingIndicator();
        }
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.showLoadingIndicator();
        a.b(command);
    }

    /**
     * Hiding shares the loading tag, so a view attached after loading finished is not shown a
     * stale indicator.
     */
    public class HideLoadingIndicatorCommand extends b<PassportDataMvpView> {
        HideLoadingIndicatorCommand() {
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.hideLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.hideLoadingIndicator();
        a.b(command);
    }

    public class ShowNetworkErrorCommand extends b<PassportDataMvpView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.showNetworkError();
        a.b(command);
    }

    public class ShowUnexpectedErrorCommand extends b<PassportDataMvpView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.showUnexpectedError();
        a.b(command);
    }

    /**
     * Unlike most commands here this one uses a different strategy class, and it keeps the message
     * so it can be reapplied on replay.
     */
    public class ShowErrorMessageCommand extends b<PassportDataMvpView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        a.a(command);
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.showErrorMessage(message);
        a.b(command);
    }

    /**
     * The status is captured at call time so a replayed command navigates with the same value.
     */
    public class NavigateWithStatusCommand extends b<PassportDataMvpView> {
        public final int status;

        NavigateWithStatusCommand(int status) {
            super("navigateWithStatus", com.a.a.b.a.c.class);
            this.status = status;
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.navigateWithStatus(status);
        }
    }

    @Override
    public void navigateWithStatus(int status) {
        NavigateWithStatusCommand command = new NavigateWithStatusCommand(status);
        a.a(command);
        if (b == null || b.isEmpty()) return;
        for (PassportDataMvpView view : b)
            view.navigateWithStatus(status);
        a.b(command);
    }
}
