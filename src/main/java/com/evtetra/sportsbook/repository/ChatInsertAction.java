package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.db.chat.RatedMessage;

import io.reactivex.functions.Action;

/**
 * Stores the single message captured at construction when run() is called.
 */
final class ChatInsertAction implements Action {

    private final ChatRepository repository;

    private final RatedMessage message;

    ChatInsertAction(ChatRepository repository, RatedMessage message) {
        this.repository = repository;
        this.message = message;
    }

    @Override
    public final void run() {
        repository.chatDao.insert(message);
    }
}
