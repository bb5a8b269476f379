/*
 * Lets callers invoke chat view methods whether or not a chat view is attached. Each interface
 * method wraps its arguments in a nested command, hands it to the command queue, calls every
 * attached view, then reports the delivery back to the queue. A command's apply repeats the same
 * call so the queue can replay it on a view that attaches later. Each command gives the
 * ViewCommand constructor a tag and a strategy class: most use the method name with
 * OneExecutionStateStrategy, the two loading commands share one tag with by-tag strategies, and
 * the error-message command uses SkipStrategy.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;
import com.webimapp.android.sdk.Message;
import com.webimapp.android.sdk.Operator;

import java.util.List;

/**
 * Generated view-state proxy: each call is recorded as a command in the queue mViewCommands, forwarded to
 * every attached view in mViews, then handed back to mViewCommands so its strategy can decide what stays for views
 * that attach later.
 */
public class ChatView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<ChatViewContract>
        implements ChatViewContract {

    /**
     * The command is queued before the view check, so a message sent while no view is attached is
     * still recorded; whether it is kept for replay is up to its strategy.
     */
    @Override
    public void addMessage(Message message) {
        AddMessageCommand command = new AddMessageCommand(message);
        mViewCommands.beforeApply(command);

        // With no attached view the post-delivery call on mViewCommands is skipped, leaving the command as
        // queued for replay.
        if (mViews == null || mViews.isEmpty()) return;

        // Here views get the call directly rather than through command.apply; apply serves replay.
        for (ChatViewContract view : mViews) {
            view.addMessage(message);
        }

        // Reported once after all views have received the call, not once per view.
        mViewCommands.afterApply(command);
    }

    /**
     * Same order as every method here: beforeApply must come first, or a call made with no view
     * attached would never reach the queue.
     */
    @Override
    public void removeMessage(Message message) {
        RemoveMessageCommand command = new RemoveMessageCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.removeMessage(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Neither message is checked for null here; both go to the views and into the command as
     * given.
     */
    @Override
    public void changeMessage(Message message, Message changedMessage) {
        ChangeMessageCommand command = new ChangeMessageCommand(message, changedMessage);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.changeMessage(message, changedMessage);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The permission check carries no arguments, so its command holds no fields and replaying it
     * simply asks the view to check again.
     */
    @Override
    public void checkCameraPermission() {
        CheckCameraPermissionCommand command = new CheckCameraPermissionCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.checkCameraPermission();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void checkGalleryPermission() {
        CheckGalleryPermissionCommand command = new CheckGalleryPermissionCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.checkGalleryPermission();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void evaluateOperator(Operator operator) {
        EvaluateOperatorCommand command = new EvaluateOperatorCommand(operator);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.evaluateOperator(operator);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The command keeps the caller's list itself, not a copy, so changes made to that list before
     * a replay appear in what the view receives.
     */
    @Override
    public void addMessagesFormHistory(List<? extends Message> messages) {
        AddMessagesFormHistoryCommand command = new AddMessagesFormHistoryCommand(messages);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.addMessagesFormHistory(messages);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.showLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Passes the requestId of the load to hide; each view receives it before the queue hears of
     * the call.
     */
    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.hideLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Like the other no-argument calls, a new command is built even when no view will see it.
     */
    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This is the call ChatResponseConsumer makes for an ERROR response.
     */
    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The error text is forwarded unchanged; a null string reaches the views as null.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorMessage);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (ChatViewContract view : mViews) {
            view.showErrorMessage(errorMessage);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Tag "addMessage" with OneExecutionStateStrategy; the tag is the method name, the pattern
     * most commands below follow.
     */
    public class AddMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        /**
         * Final, so the argument replayed is the one captured when the call was made.
         */
        public final Message message;

        AddMessageCommand(Message message) {
            super("addMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.addMessage(message);
        }
    }

    public class RemoveMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        public final Message message;

        RemoveMessageCommand(Message message) {
            super("removeMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.removeMessage(message);
        }
    }

    /**
     * Holds both the original and its replacement, and apply passes them in the same order the
     * view method takes.
     */
    public class ChangeMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        public final Message message;
        public final Message changedMessage;

        ChangeMessageCommand(Message message, Message changedMessage) {
            super("changeMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.changedMessage = changedMessage;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.changeMessage(message, changedMessage);
        }
    }

    /**
     * Stateless: every instance replays the same call.
     */
    public class CheckCameraPermissionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        CheckCameraPermissionCommand() {
            super("checkCameraPermission", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.checkCameraPermission();
        }
    }

    public class CheckGalleryPermissionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        CheckGalleryPermissionCommand() {
            super("checkGalleryPermission", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.checkGalleryPermission();
        }
    }

    /**
     * Keeps the Operator passed to evaluateOperator and gives it back through apply.
     */
    public class EvaluateOperatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        public final Operator operator;

        EvaluateOperatorCommand(Operator operator) {
            super("evaluateOperator", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.operator = operator;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.evaluateOperator(operator);
        }
    }

    public class AddMessagesFormHistoryCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        public final List<? extends Message> messages;

        AddMessagesFormHistoryCommand(List<? extends Message> messages) {
            super("addMessagesFormHistory", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.messages = messages;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.addMessagesFormHistory(messages);
        }
    }

    /**
     * Its tag is not its method name: "LoadingWithRequestIdView" is shared with
     * HideLoadingIndicatorCommand, so the by-tag strategy classes see show and hide under one tag.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.showLoadingIndicator(requestId);
        }
    }

    /**
     * Same tag as the show command but a different strategy, OneExecutionByTagStrategy; both carry
     * the requestId that apply passes back to the view.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.hideLoadingIndicator(requestId);
        }
    }

    /**
     * Network and unexpected errors carry no text, so each instance replays an identical call.
     */
    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ChatViewContract> {
        /**
         * Named message but holds the error text from showErrorMessage's errorMessage parameter.
         */
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Unlike the other commands here, this one uses strategy class SkipStrategy instead of OneExecutionStateStrategy, so
            // error messages are replayed under a different rule.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChatViewContract viewImpl) {
            viewImpl.showErrorMessage(message);
        }
    }
}
