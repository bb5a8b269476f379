/*
 * Tells the MVP library how to create and inject ChatController's presenter. It declares one local
 * presenter field. providePresenter builds a ChatPresenter over a chat repository made from the
 * host's private-data manager and the app database's rated-message DAO, and bind writes that
 * instance into the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.db.AppDatabase;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class ChatController$$PresentersBinder extends PresenterBinder<ChatController> {

    public class mPresenterBinder extends PresenterField<ChatController> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, ChatPresenter.class);
        }

        @Override
        public void bind(ChatController chatController, MvpPresenter mvpPresenter) {
            chatController.presenter = (ChatPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChatController chatController) {
            // Both dependencies are resolved from the controller's host activity, so the host must
            // already be available when the presenter is first created.
            return new ChatPresenter(RepositoryProvider.provideChatRepository(PrivateDataManagerProvider.provide(chatController.getHost()), AppDatabase.getInstance(chatController.getHost()).getRatedMessageDao()));
        }
    }

    @Override
    public List<PresenterField<ChatController>> getPresenterFields() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new mPresenterBinder());
        return arrayList;
    }
}
