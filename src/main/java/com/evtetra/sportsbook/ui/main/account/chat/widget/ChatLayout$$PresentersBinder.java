package com.evtetra.sportsbook.ui.main.account.chat.widget;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.db.AppDatabase;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the badge presenter on the shared chat repository and injects it into the layout.
 */
public class ChatLayout$$PresentersBinder extends PresenterBinder<ChatLayout> {

    public class mPresenterBinder extends PresenterField<ChatLayout> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, ChatLayoutPresenter.class);
        }

        @Override
        public void bind(ChatLayout layout, MvpPresenter presenter) {
            layout.presenter = (ChatLayoutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChatLayout layout) {
            return new ChatLayoutPresenter(RepositoryProvider.provideChatRepository(PrivateDataManagerProvider.provide(layout.getContext()), AppDatabase.getInstance(layout.getContext()).getRatedMessageDao()));
        }
    }

    @Override
    public List<PresenterField<ChatLayout>> getPresenterFields() {
        List<PresenterField<ChatLayout>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
