/*
 * Receives a page of chat history from the Webim message tracker and updates ChatDataSource's
 * shared state. It clears the history-in-flight flag and remembers the last message. When someone
 * is listening, it pushes the history to the response subject; when no one is, it raises the
 * unread flag for a new operator message.
 */
package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.source.response.ChatResponse;
import com.evtetra.sportsbook.util.Logger;
import com.webimapp.android.sdk.Message;
import com.webimapp.android.sdk.MessageTracker;

import java.util.List;

final class ChatMessagesCallback implements MessageTracker.GetMessagesCallback {

    private final ChatDataSource chatDataSource;

    ChatMessagesCallback(ChatDataSource chatDataSource) {
        this.chatDataSource = chatDataSource;
    }

    @Override
    public void receive(final List messages) {
        Logger.d("WebimLog_TAG", "mMessagesCallback received size = " + messages.size());
        chatDataSource.historyRequested.set(false);
        if (!messages.isEmpty()) {
            // The last element becomes lastMessage. An empty page keeps the previous one, and the
            // unread check below then uses that older message.
            chatDataSource.lastMessage = (Message) messages.get(messages.size() - 1);
        }

        if (messages.size() != 0 && chatDataSource.responseSubject.hasObservers()) {
            chatDataSource.responseSubject.onNext(ChatResponse.historyResponse(messages));
            chatDataSource.unreadSubject.onNext(false);
        } else if (!chatDataSource.responseSubject.hasObservers() && chatDataSource.isNewOperatorMessage(chatDataSource.lastMessage)) {
            chatDataSource.unreadSubject.onNext(true);
        }
    }
}
