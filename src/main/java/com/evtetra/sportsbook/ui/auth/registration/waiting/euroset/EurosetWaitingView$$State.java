package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.a.a.b.a_2;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Queues view commands and replays them to views that attach later; each call records the command,
 * forwards it to views that are attached now, then applies the strategy's after-apply step.
 */
public class EurosetWaitingView$$State extends a_2<EurosetWaitingView> implements EurosetWaitingView {

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        a.a(command);
        // With no view attached, the command stays queued only, and the after-apply step is
        // skipped.
        if (b != null && !b.isEmpty()) {
            for (EurosetWaitingView view : b) {
                view.hideKeyboard();
            }
            a.b(command);
        }
    }

    public class HideKeyboardCommand extends b<EurosetWaitingView> {
        HideKeyboardCommand() {
            super("hideKeyboard", c.class);
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.hideKeyboard();
        }
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        a.a(command);
        if (b != null && !b.isEmpty()) {
            for (EurosetWaitingView view : b) {
                view.showLoadingIndicator();
            }
            a.b(command);
        }
    }

    public class ShowLoadingIndicatorCommand extends b<EurosetWaitingView> {
        ShowLoadingIndicatorCommand() {
            // Shares the MvpLoadingView tag with the hide command, so the strategies can replace a
            // pending show with the hide, and the reverse.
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
        a.a(command);
        if (b != null && !b.isEmpty()) {
            for (EurosetWaitingView view : b) {
                view.hideLoadingIndicator();
            }
            a.b(command);
        }
    }

    public class HideLoadingIndicatorCommand extends b<EurosetWaitingView> {
        HideLoadingIndicatorCommand() {
            // Under the shared tag, a hide removes the pending show and then runs once.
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
        a.a(command);
        if (b != null && !b.isEmpty()) {
            for (EurosetWaitingView view : b) {
                view.showNetworkError();
            }
            a.b(command);
        }
    }

    public class ShowNetworkErrorCommand extends b<EurosetWaitingView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", c.class);
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.showNetworkError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);
        if (b != null && !b.isEmpty()) {
            for (EurosetWaitingView view : b) {
                view.showUnexpectedError();
            }
            a.b(command);
        }
    }

    public class ShowUnexpectedErrorCommand extends b<EurosetWaitingView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", c.class);
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.showUnexpectedError();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        a.a(command);
        if (b != null && !b.isEmpty()) {
            for (EurosetWaitingView view : b) {
                view.showErrorMessage(message);
            }
            a.b(command);
        }
    }

    public class ShowErrorMessageCommand extends b<EurosetWaitingView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Uses a different strategy from the other single-shot commands; the message is kept
            // so it can be replayed.
            super("showErrorMessage", e.class);
            this.message = message;
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.showErrorMessage(message);
        }
    }

    @Override
    public void navigateWithStatus(int status) {
        NavigateWithStatusCommand command = new NavigateWithStatusCommand(status);
        a.a(command);
        if (b != null && !b.isEmpty()) {
            for (EurosetWaitingView view : b) {
                view.navigateWithStatus(status);
            }
            a.b(command);
        }
    }

    public class NavigateWithStatusCommand extends b<EurosetWaitingView> {
        public final int status;

        NavigateWithStatusCommand(int status) {
            super("navigateWithStatus", c.class);
            this.status = status;
        }

        @Override
        public void apply(EurosetWaitingView view) {
            view.navigateWithStatus(status);
        }
    }
}
