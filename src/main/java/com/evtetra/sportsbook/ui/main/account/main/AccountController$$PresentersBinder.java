/*
 * Moxy presenter binder for AccountController. It declares one local presenter field. When Moxy
 * needs that presenter, providePresenter builds an AccountPresenter from providers tied to the
 * controller's host, and bind writes it into the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.account.main;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.db.AppDatabase;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;

import java.util.ArrayList;
import java.util.List;

public class AccountController$$PresentersBinder extends PresenterBinder<AccountController> {

    /**
     * Binds presenter to AccountController
     */
    public class mAccountPresenterBinder extends PresenterField<AccountController> {

        public mAccountPresenterBinder() {
            // Registers the field by name as a LOCAL presenter with no tag, of type
            // AccountPresenter.
            super("mAccountPresenter", PresenterType.LOCAL, null, AccountPresenter.class);
        }

        @Override
        public void bind(AccountController target, MvpPresenter presenter) {
            // Writes straight into the package-private presenter field, which is why
            // AccountController leaves that field without an access modifier.
            target.presenter = (AccountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountController delegateTargetClass) {
            // A single PrivateDataManager is created and shared by the presenter and by the chat
            // repository below, so both see the same private data.
            PrivateDataManager privateDataManager = PrivateDataManagerProvider.provide(delegateTargetClass.getHost());
            return new AccountPresenter(
                    AuthDelegateProvider.provideAuthDelegate(delegateTargetClass.getHost()),
                    privateDataManager,
                    RepositoryProvider.provideHttpRepository(),
                    FastBetEventManager.getInstance(),
                    RepositoryProvider.provideChatRepository(privateDataManager, AppDatabase.getInstance(delegateTargetClass.getHost()).getRatedMessageDao()),
                    RepositoryProvider.provideUserInfoRepository()
            );
        }
    }

    @Override
    public List<PresenterField<AccountController>> getPresenterFields() {
        List<PresenterField<AccountController>> presenters = new ArrayList<>();
        // The controller has exactly one presenter, so the list always holds one entry.
        presenters.add(new mAccountPresenterBinder());
        return presenters;
    }
}
