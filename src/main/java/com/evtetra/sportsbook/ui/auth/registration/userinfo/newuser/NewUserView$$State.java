package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.Iterator;

/**
 * View state that records each command in a queue and replays it to views attached later; each
 * method enqueues, forwards to the attached views, then lets the strategy drop what need not be
 * replayed.
 */
public class NewUserView$$State extends com.a.a.b.a_2<NewUserInfoView> implements NewUserInfoView {


    public void updateTimer(long seconds) {
        UpdateTimerCommand updateTimerCommand = new UpdateTimerCommand(seconds);
        // Queued before forwarding, so a view attaching afterwards still receives the latest timer
        // value.
        this.a.a(updateTimerCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.updateTimer(seconds);
            }

            // Called only when at least one view got the call, so with no view attached the
            // command waits for replay.
            this.a.b(updateTimerCommand);
        }

    }

    public void showResendSmsCodeContainer() {
        NewUserView$$State.ShowResendSmsCodeContainerCommand showResendSmsCodeContainerCommand = new NewUserView$$State.ShowResendSmsCodeContainerCommand();
        this.a.a(showResendSmsCodeContainerCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.showResendSmsCodeContainer();
            }

            this.a.b(showResendSmsCodeContainerCommand);
        }

    }

    public void hideResendSmsCodeContainer() {
        NewUserView$$State.HideResendSmsCodeContainerCommand hideResendSmsCodeContainerCommand = new NewUserView$$State.HideResendSmsCodeContainerCommand();
        this.a.a(hideResendSmsCodeContainerCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.hideResendSmsCodeContainer();
            }

            this.a.b(hideResendSmsCodeContainerCommand);
        }

    }

    public void enableResendButton(boolean enable) {
        NewUserView$$State.EnableResendButtonCommand enableResendButtonCommand = new NewUserView$$State.EnableResendButtonCommand(enable);
        this.a.a(enableResendButtonCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.enableResendButton(enable);
            }

            this.a.b(enableResendButtonCommand);
        }

    }

    public void clearSmsCodeInputField() {
        NewUserView$$State.ClearSmsCodeInputFieldCommand clearSmsCodeInputFieldCommand = new NewUserView$$State.ClearSmsCodeInputFieldCommand();
        this.a.a(clearSmsCodeInputFieldCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.clearSmsCodeInputField();
            }

            this.a.b(clearSmsCodeInputFieldCommand);
        }

    }

    public void hideKeyboard() {
        NewUserView$$State.HideKeyboardCommand hideKeyboardCommand = new NewUserView$$State.HideKeyboardCommand();
        this.a.a(hideKeyboardCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.hideKeyboard();
            }

            this.a.b(hideKeyboardCommand);
        }

    }

    public void showLoadingIndicator() {
        NewUserView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new NewUserView$$State.ShowLoadingIndicatorCommand();
        this.a.a(showLoadingIndicatorCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.showLoadingIndicator();
            }

            this.a.b(showLoadingIndicatorCommand);
        }

    }

    public void hideLoadingIndicator() {
        NewUserView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new NewUserView$$State.HideLoadingIndicatorCommand();
        this.a.a(hideLoadingIndicatorCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.hideLoadingIndicator();
            }

            this.a.b(hideLoadingIndicatorCommand);
        }

    }

    public void showNetworkError() {
        NewUserView$$State.ShowNetworkErrorCommand showNetworkErrorCommand = new NewUserView$$State.ShowNetworkErrorCommand();
        this.a.a(showNetworkErrorCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.showNetworkError();
            }

            this.a.b(showNetworkErrorCommand);
        }

    }

    public void showUnexpectedError() {
        NewUserView$$State.ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new NewUserView$$State.ShowUnexpectedErrorCommand();
        this.a.a(showUnexpectedErrorCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.showUnexpectedError();
            }

            this.a.b(showUnexpectedErrorCommand);
        }

    }

    public void showErrorMessage(String message) {
        NewUserView$$State.ShowErrorMessageCommand showErrorMessageCommand = new NewUserView$$State.ShowErrorMessageCommand(message);
        this.a.a(showErrorMessageCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.showErrorMessage(message);
            }

            this.a.b(showErrorMessageCommand);
        }

    }

    public void navigateWithStatus(int status) {
        NewUserView$$State.NavigateWithStatusCommand navigateWithStatusCommand = new NewUserView$$State.NavigateWithStatusCommand(status);
        this.a.a(navigateWithStatusCommand);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.navigateWithStatus(status);
            }

            this.a.b(navigateWithStatusCommand);
        }

    }

    public class NavigateWithStatusCommand extends b<NewUserInfoView> {
        public final int status;

        NavigateWithStatusCommand(int status) {
            super("navigateWithStatus", com.a.a.b.a.c.class);
            this.status = status;
        }

        public void apply(NewUserInfoView view) {
            view.navigateWithStatus(this.status);
        }
    }

    public class ShowErrorMessageCommand extends b<NewUserInfoView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        public void apply(NewUserInfoView view) {
            view.showErrorMessage(this.message);
        }
    }

    public class ShowUnexpectedErrorCommand extends b<NewUserInfoView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.c.class);
        }

        public void apply(NewUserInfoView view) {
            view.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends b<NewUserInfoView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.c.class);
        }

        public void apply(NewUserInfoView view) {
            view.showNetworkError();
        }
    }

    public class HideLoadingIndicatorCommand extends b<NewUserInfoView> {
        HideLoadingIndicatorCommand() {
            // Shares the MvpLoadingView tag with the show command, so the tag strategies let a
            // hide cancel a queued show instead of replaying both.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicatorCommand extends b<NewUserInfoView> {
        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.showLoadingIndicator();
        }
    }

    public class HideKeyboardCommand extends b<NewUserInfoView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.a.a.b.a.c.class);
        }

        public void apply(NewUserInfoView view) {
            view.hideKeyboard();
        }
    }

    public class ClearSmsCodeInputFieldCommand extends b<NewUserInfoView> {
        ClearSmsCodeInputFieldCommand() {
            super("clearSmsCodeInputField", com.a.a.b.a.a_2.class);
        }

        public void apply(NewUserInfoView view) {
            view.clearSmsCodeInputField();
        }
    }

    public class EnableResendButtonCommand extends b<NewUserInfoView> {
        public final boolean enable;

        EnableResendButtonCommand(boolean enable) {
            super("enableResendButton", com.a.a.b.a.a_2.class);
            this.enable = enable;
        }

        public void apply(NewUserInfoView view) {
            view.enableResendButton(this.enable);
        }
    }

    public class HideResendSmsCodeContainerCommand extends b<NewUserInfoView> {
        HideResendSmsCodeContainerCommand() {
            // Show and hide share one tag under AddToEndSingleByTag, so only the latest visibility
            // is replayed.
            super("ResendSmsCodeContainer", AddToEndSingleByTagStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.hideResendSmsCodeContainer();
        }
    }

    public class ShowResendSmsCodeContainerCommand extends b<NewUserInfoView> {
        ShowResendSmsCodeContainerCommand() {
            super("ResendSmsCodeContainer", AddToEndSingleByTagStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.showResendSmsCodeContainer();
        }
    }

    public class UpdateTimerCommand extends b<NewUserInfoView> {
        public final long seconds;

        UpdateTimerCommand(long seconds) {
            super("updateTimer", com.a.a.b.a.a_2.class);
            this.seconds = seconds;
        }

        public void apply(NewUserInfoView view) {
            view.updateTimer(this.seconds);
        }
    }
}
