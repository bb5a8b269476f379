/*
 * Receives chat responses from an RxJava stream and turns each one into a single call on the
 * presenter's view state, chosen by the response's state. Each branch reads only the fields its
 * state uses and skips the view call when they are null, so a partial response never reaches the
 * view.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import com.evtetra.sportsbook.source.response.ChatResponse;
import com.webimapp.android.sdk.Message;
import com.webimapp.android.sdk.Operator;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ChatResponseConsumer implements Consumer {
    private final ChatPresenter chatPresenter;

    ChatResponseConsumer(ChatPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
    }

    @Override
    public final void accept(Object responseObject) {
        // The raw Consumer type accepts any object; anything that isn't a ChatResponse fails here
        // with a ClassCastException.
        ChatResponse response = (ChatResponse) responseObject;
        switch (response.getState()) {
            case ERROR:
                chatPresenter.getViewState().showUnexpectedError();
                return;
            case CHANGE:
                Message message = response.getMessage();
                Message changedMessage = response.getChangedMessage();
                // A change needs both the original and the replacement message; if either is
                // missing, nothing is shown.
                if ((message != null) && (changedMessage != null)) {
                    chatPresenter.getViewState().changeMessage(message, changedMessage);
                }
                return;
            case MESSAGE:
                Message message2 = response.getMessage();
                if (message2 != null) {
                    chatPresenter.getViewState().addMessage(message2);
                }
                return;
            case HISTORY:
                List<? extends Message> history = response.getMessages();
                if (history != null) {
                    chatPresenter.getViewState().addMessagesFormHistory(history);
                }
                return;
            case EVALUATION:
                Operator evauate = response.getOperator();
                if (evauate != null) {
                    chatPresenter.getViewState().evaluateOperator(evauate);
                }
                return;
            case REMOVE:
                Message removeMessage = response.getMessage();
                if (removeMessage != null) {
                    chatPresenter.getViewState().removeMessage(removeMessage);
                }
                return;
            // States not listed above are dropped without any view call.
            default:
        }
    }
}
