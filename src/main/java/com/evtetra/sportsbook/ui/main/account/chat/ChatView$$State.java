package com.evtetra.sportsbook.ui.main.account.chat;

import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;
import com.webimapp.android.sdk.Message;
import com.webimapp.android.sdk.Operator;

import java.util.List;

/**
 * Generated view-state proxy: each call is recorded as a command in the queue a, forwarded to
 * every attached view in b, then handed back to a so its strategy can decide what stays for views
 * that attach later.
 */
public class ChatView$$State extends com.a.a.b.a_2<ChatViewContract>
        implements ChatViewContract {

    @Override
    public void addMessage(Message message) {
        // The command is queued before the early return, so a call made while no view is attached
        // is still replayed on the next attach.
        AddMessageCommand command = new AddMessageCommand(message);
        a.a(command);

        // With no attached view the post-delivery call on a is skipped, leaving the command as
        // queued for replay.
        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.addMessage(message);
        }

        // Runs only after every attached view received the call; this lets one-shot strategies
        // drop the command once delivered.
        a.b(command);
    }

    @Override
    public void removeMessage(Message message) {
        RemoveMessageCommand command = new RemoveMessageCommand(message);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.removeMessage(message);
        }

        a.b(command);
    }

    @Override
    public void changeMessage(Message message, Message changedMessage) {
        ChangeMessageCommand command = new ChangeMessageCommand(message, changedMessage);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.changeMessage(message, changedMessage);
        }

        a.b(command);
    }

    @Override
    public void checkCameraPermission() {
        CheckCameraPermissionCommand command = new CheckCameraPermissionCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.checkCameraPermission();
        }

        a.b(command);
    }

    @Override
    public void checkGalleryPermission() {
        CheckGalleryPermissionCommand command = new CheckGalleryPermissionCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.checkGalleryPermission();
        }

        a.b(command);
    }

    @Override
    public void evaluateOperator(Operator operator) {
        EvaluateOperatorCommand command = new EvaluateOperatorCommand(operator);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.evaluateOperator(operator);
        }

        a.b(command);
    }

    /**
     * The list reference itself is stored and replayed, so later changes to it by the caller show
     * up on replay.
     */
    @Override
    public void addMessagesFormHistory(List<? extends Message> messages) {
        AddMessagesFormHistoryCommand command = new AddMessagesFormHistoryCommand(messages);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.addMessagesFormHistory(messages);
        }

        a.b(command);
    }

    /**
     * Show and hide share the tag "LoadingWithRequestIdView", so their strategies act on the same
     * queued entries and a later hide can clear a pending show.
     */
    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.showLoadingIndicator(requestId);
        }

        a.b(command);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.hideLoadingIndicator(requestId);
        }

        a.b(command);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.showNetworkError();
        }

        a.b(command);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.showUnexpectedError();
        }

        a.b(command);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorMessage);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (ChatViewContract view : b) {
            view.showErrorMessage(errorMessage);
        }

        a.b(command);
    }

    /**
     * Each command captures its arguments so the same call can be applied again to a view that
     * attaches later.
     */
    public class AddMessageCommand extends com.a.a.b.b<ChatViewContract> {
        public final Message message;

        AddMessageCommand(Message message) {
            super("addMessage", com.a.a.b.a.c.class);
            this.message = message;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.addMessage(message);
        }
    }

    public class RemoveMessageCommand extends com.a.a.b.b<ChatViewContract> {
        public final Message message;

        RemoveMessageCommand(Message message) {
            super("removeMessage", com.a.a.b.a.c.class);
            this.message = message;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.removeMessage(message);
        }
    }

    public class ChangeMessageCommand extends com.a.a.b.b<ChatViewContract> {
        public final Message message;
        public final Message changedMessage;

        ChangeMessageCommand(Message message, Message changedMessage) {
            super("changeMessage", com.a.a.b.a.c.class);
            this.message = message;
            this.changedMessage = changedMessage;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.changeMessage(message, changedMessage);
        }
    }

    public class CheckCameraPermissionCommand extends com.a.a.b.b<ChatViewContract> {
        CheckCameraPermissionCommand() {
            super("checkCameraPermission", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.checkCameraPermission();
        }
    }

    public class CheckGalleryPermissionCommand extends com.a.a.b.b<ChatViewContract> {
        CheckGalleryPermissionCommand() {
            super("checkGalleryPermission", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.checkGalleryPermission();
        }
    }

    public class EvaluateOperatorCommand extends com.a.a.b.b<ChatViewContract> {
        public final Operator operator;

        EvaluateOperatorCommand(Operator operator) {
            super("evaluateOperator", com.a.a.b.a.c.class);
            this.operator = operator;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.evaluateOperator(operator);
        }
    }

    public class AddMessagesFormHistoryCommand extends com.a.a.b.b<ChatViewContract> {
        public final List<? extends Message> messages;

        AddMessagesFormHistoryCommand(List<? extends Message> messages) {
            super("addMessagesFormHistory", com.a.a.b.a.c.class);
            this.messages = messages;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.addMessagesFormHistory(messages);
        }
    }

    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<ChatViewContract> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // Tagged with the shared loading tag; AddToEndSingleByTagStrategy works on this tag
            // rather than on the method name.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.showLoadingIndicator(requestId);
        }
    }

    public class HideLoadingIndicatorCommand extends com.a.a.b.b<ChatViewContract> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            // Same tag as the show command, paired with OneExecutionByTagStrategy so this command
            // and the pending show share one tag.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.hideLoadingIndicator(requestId);
        }
    }

    public class ShowNetworkErrorCommand extends com.a.a.b.b<ChatViewContract> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<ChatViewContract> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends com.a.a.b.b<ChatViewContract> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Unlike the other commands here, this one uses strategy class e instead of c, so
            // error messages are replayed under a different rule.
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.showErrorMessage(message);
        }
    }
}
