package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.source.response.ChatResponse;
import com.evtetra.sportsbook.util.Logger;
import com.webimapp.android.sdk.c;
import com.webimapp.android.sdk.f;

import java.util.List;

final class ChatMessagesCallback implements f.a_2 {

    private final ChatDataSource chatDataSource;

    ChatMessagesCallback(ChatDataSource chatDataSource) {
        this.chatDataSource = chatDataSource;
    }

    @Override
    public void receive(final List messages) {
        // Any callback means the history request has finished, so the flag is reset even for an
        // empty list.
        Logger.d("WebimLog_TAG", "mMessagesCallback received size = " + messages.size());
        chatDataSource.historyRequested.set(false);
        if (!messages.isEmpty()) {
            // The newest message is assumed to be last in the list.
            chatDataSource.lastMessage = (c) messages.get(messages.size() - 1);
        }

        // History is published only when something is listening; otherwise a new operator message
        // sets the unread flag.
        if (messages.size() != 0 && chatDataSource.responseSubject.b()) {
            chatDataSource.responseSubject.a(ChatResponse.historyResponse(messages));
            chatDataSource.unreadSubject.a(false);
        } else if (!chatDataSource.responseSubject.b() && chatDataSource.isNewOperatorMessage(chatDataSource.lastMessage)) {
            chatDataSource.unreadSubject.a(true);
        }
    }
}
