package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.db.chat.RatedMessage;

import io.reactivex.d_2;

/**
 * Stores the single message captured at construction when a() is called.
 */
final class ChatInsertAction implements d_2 {

    private final ChatRepository repository;

    private final RatedMessage message;

    ChatInsertAction(ChatRepository repository, RatedMessage message) {
        this.repository = repository;
        this.message = message;
    }

    @Override
    public final void a() {
        ChatRepository chatRepository = repository;
        RatedMessage message = this.message;
        chatRepository.chatDao.insert(message);
    }
}
