/*
 * Wraps a chat data source built on Webim SDK message and operator types. Most calls are
 * forwarded, and the class adds two pieces of local state: the time of the last seen message in
 * PrivateDataManager, and a table of rated message ids in ChatDao. The response stream replaces an
 * evaluation response with an empty one when the last message is already stored as rated.
 * addRatedMessage writes that record for the current last message, so the next evaluation for it
 * is filtered out.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.db.chat.ChatDao;
import com.evtetra.sportsbook.db.chat.RatedMessage;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.ChatDataSource;
import com.evtetra.sportsbook.source.response.ChatResponse;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatRepository {

    final ChatDao chatDao;
    private final ChatDataSource chatDataSource;
    private final PrivateDataManager privateDataManager;
    /**
     * Only EVALUATION responses are checked. A missing last message, or one not stored as rated,
     * lets the response through unchanged.
     */
    private Function<ChatResponse, Flowable<ChatResponse>> responseMapper = new Function<ChatResponse, Flowable<ChatResponse>>() {
        @Override
        public Flowable<ChatResponse> apply(ChatResponse chatResponse) throws Exception {
            if (chatResponse.getState() == ChatResponse.State.EVALUATION) {
                com.webimapp.android.sdk.Message lastMessage = ChatRepository.this.chatDataSource.getLastMessage();

                if (lastMessage != null && isMessageRated(ChatRepository.this, lastMessage)) {
                    return Flowable.just(ChatResponse.emptyResponse());
                } else {
                    return Flowable.just(chatResponse);
                }
            } else {
                return Flowable.just(chatResponse);
            }
        }
    };

    public ChatRepository(PrivateDataManager privateDataManager, ChatDataSource chatDataSource, ChatDao chatDao) {
        this.chatDataSource = chatDataSource;
        this.privateDataManager = privateDataManager;
        this.chatDao = chatDao;
    }

    /**
     * Blocks the calling thread until chatDao.getAll() emits its first list; if the source
     * completes without one, the list is empty and the result is false. Ids are compared as
     * strings, and the first matching record decides. For example, last message id 42 and a stored
     * record "42" with rated true gives true.
     */
    static boolean isMessageRated(ChatRepository repository, com.webimapp.android.sdk.Message lastMessage) {
        Flowable<List<RatedMessage>> all = repository.chatDao.getAll();
        int bufferSize = Flowable.bufferSize();
        // Блокирующе берём первый список из базы, либо пустой
        Iterator<List<RatedMessage>> iterator = all.blockingIterable(bufferSize).iterator();
        List<RatedMessage> ratedMessages = iterator.hasNext() ? iterator.next() : new ArrayList<>();
        for (RatedMessage ratedMessage : ratedMessages) {
            if (String.valueOf(lastMessage.getId()).equals(String.valueOf(ratedMessage.getId()))) {
                return ratedMessage.isRated();
            }
        }
        return false;
    }

    public void init() {
        chatDataSource.init();
    }

    public void startChat() {
        chatDataSource.startChat();
    }

    public void sendMessage(String message) {
        chatDataSource.sendMessage(message);
    }

    public void sendFile(File file, String fileName, String mimeType) {
        chatDataSource.sendFile(file, fileName, mimeType);
    }

    /**
     * Saves the last message's time, if there is a last message, before the data source is closed;
     * with no messages, only the close happens.
     */
    public void closeChat() {
        com.webimapp.android.sdk.Message lastMessage = chatDataSource.getLastMessage();
        if (lastMessage != null) {
            privateDataManager.saveLastSeenChatMessage(lastMessage.getTime());
        }
        chatDataSource.closeChat();
    }

    public void rateOperator(com.webimapp.android.sdk.Operator operator, int rating) {
        chatDataSource.rateOperator(operator, rating);
    }

    /**
     * Stores the last message id with rated set to true in the background; with no last message,
     * nothing is written.
     */
    public void addRatedMessage() {
        com.webimapp.android.sdk.Message lastMessage = chatDataSource.getLastMessage();
        if (lastMessage != null) {
            RatedMessage ratedMessage = new RatedMessage(String.valueOf(lastMessage.getId()), true);
            Completable.fromAction(new ChatInsertAction(this, ratedMessage))
                    .compose(RxDecor::async)
                    .subscribe();
        }
    }

    /**
     * responseMapper runs on each response before the RxDecor.async composition is applied.
     */
    public Flowable<ChatResponse> getChatResponses() {
        return chatDataSource.getResponseFlowable()
                .flatMap(responseMapper)
                .compose(RxDecor::async);
    }

    public Flowable<Boolean> getUnreadMessagesFlowable() {
        return chatDataSource.getUnreadMessagesFlowable();
    }

    public void loadMore() {
        chatDataSource.loadMore();
    }

    public void closeSession() {
        chatDataSource.closeSession();
    }
}
