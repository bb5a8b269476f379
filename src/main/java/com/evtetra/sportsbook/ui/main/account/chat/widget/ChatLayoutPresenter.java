package com.evtetra.sportsbook.ui.main.account.chat.widget;

import com.evtetra.sportsbook.repository.ChatRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

/**
 * Opens the chat session so the unread flag can follow the operator's messages, and passes the
 * flag on to the badge.
 */
public class ChatLayoutPresenter extends BasePresenter<ChatLayoutView> {

    private final ChatRepository repository;

    ChatLayoutPresenter(ChatRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onFirstViewAttach() {
        repository.init();
        addDisposal(repository.getUnreadMessagesFlowable()
                .compose(RxDecor::async)
                .subscribe(getViewState()::setUnread,
                        error -> RxDecor.errorNoAction(ChatLayoutPresenter.class, error)));
    }
}
