package com.evtetra.sportsbook.ui.main.account.settings.password;

import com.a.a.b.a.c;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each call wraps its arguments in a command and passes it to a.a. It then delivers the call to
 * every view in this.b, and passes the command to a.b afterwards.
 */
public class ChangePasswordView$$State extends com.a.a.b.a_2<ChangePasswordView> implements ChangePasswordView {

    @Override
    public void showSnackBarError(String message) {
        ShowSnackBarErrorCommand command = new ShowSnackBarErrorCommand(message);
        a.a(command);

        // When this.b is null or empty, the method returns early. a.b is skipped, so nothing
        // reaches a view now and only the a.a call has taken effect.
        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.b) {
            view.showSnackBarError(message);
        }

        // a.b is reached only after the command has been delivered to every view in this.b.
        a.b(command);
    }

    @Override
    public void showSnackBarError(int messageRes) {
        ShowSnackBarError1Command command = new ShowSnackBarError1Command(messageRes);
        a.a(command);

        // The same rule applies: with no views, the method returns before a.b.
        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.b) {
            view.showSnackBarError(messageRes);
        }

        a.b(command);
    }

    @Override
    public void showSnackBarSuccess(int messageRes) {
        ShowSnackBarSuccessCommand command = new ShowSnackBarSuccessCommand(messageRes);
        a.a(command);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.b) {
            view.showSnackBarSuccess(messageRes);
        }

        a.b(command);
    }

    @Override
    public void openSettingsScreen() {
        OpenSettingsScreenCommand command = new OpenSettingsScreenCommand();
        a.a(command);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.b) {
            view.openSettingsScreen();
        }

        a.b(command);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.b) {
            view.showNetworkError();
        }

        a.b(command);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.b) {
            view.showUnexpectedError();
        }

        a.b(command);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        a.a(command);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.b) {
            view.showErrorMessage(message);
        }

        a.b(command);
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        a.a(command);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.b) {
            view.showLoadingIndicator(requestId);
        }

        a.b(command);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        a.a(command);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.b) {
            view.hideLoadingIndicator(requestId);
        }

        a.b(command);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        a.a(command);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : this.b) {
            view.hideKeyboard();
        }

        a.b(command);
    }

    public class ShowSnackBarErrorCommand extends b<ChangePasswordView> {

        public final String message;

        ShowSnackBarErrorCommand(String message) {
            // The tag here is "showSnackBarError", which is also used by the int overload. Two
            // commands can share a tag even though they hold different payloads.
            super("showSnackBarError", c.class);
            this.message = message;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showSnackBarError(message);
        }
    }

    public class ShowSnackBarError1Command extends b<ChangePasswordView> {

        public final int messageRes;

        ShowSnackBarError1Command(int messageRes) {
            // This command shares its tag with ShowSnackBarErrorCommand, and both use the c
            // strategy.
            super("showSnackBarError", c.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showSnackBarError(messageRes);
        }
    }

    public class ShowSnackBarSuccessCommand extends b<ChangePasswordView> {

        public final int messageRes;

        ShowSnackBarSuccessCommand(int messageRes) {
            super("showSnackBarSuccess", c.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showSnackBarSuccess(messageRes);
        }
    }

    public class OpenSettingsScreenCommand extends b<ChangePasswordView> {

        OpenSettingsScreenCommand() {
            super("openSettingsScreen", c.class);
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.openSettingsScreen();
        }
    }

    public class ShowNetworkErrorCommand extends b<ChangePasswordView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", c.class);
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends b<ChangePasswordView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", c.class);
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends b<ChangePasswordView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            // This is the only command here that uses com.a.a.b.a.e instead of c.
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showErrorMessage(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends b<ChangePasswordView> {

        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // The tag is "LoadingWithRequestIdView", not the method name. Show and hide therefore
            // share a tag, and the by-tag strategies act on them as one group.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.showLoadingIndicator(requestId);
        }
    }

    public class HideLoadingIndicatorCommand extends b<ChangePasswordView> {

        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            // This uses the same tag as ShowLoadingIndicatorCommand, so a hide is handled together
            // with the show that has the matching tag.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.hideLoadingIndicator(requestId);
        }
    }

    public class HideKeyboardCommand extends b<ChangePasswordView> {

        HideKeyboardCommand() {
            super("hideKeyboard", c.class);
        }

        @Override
        public void apply(ChangePasswordView view) {
            view.hideKeyboard();
        }
    }
}
