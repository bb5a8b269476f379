/*
 * Drives the account screen. On the first attach it creates a badge notification manager and asks
 * the server whether an update exists. On every attach it reloads the personal data, only when the
 * user is logged in, and always reloads the balance. When asked, it fetches the deposit and
 * withdraw status. Results reach the view state through small consumer classes or method
 * references, and each subscription is handed to addDisposal.
 */
package com.evtetra.sportsbook.ui.main.account.main;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.UpdateAppResponse;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.models.http.requests.UpdateAppRequest;
import com.evtetra.sportsbook.models.http.responses.DepositResponse;
import com.evtetra.sportsbook.models.http.responses.PersonalDataResponse;
import com.evtetra.sportsbook.repository.CanWithdrawResponseAnalyzer;
import com.evtetra.sportsbook.repository.ChatRepository;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.repository.UserRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.RequestIdGenerator;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.update.AccountNotificationManager;

public final class AccountPresenter extends BasePresenter<AccountView> {

    final AuthDelegate authDelegate;

    final PrivateDataManager privateDataManager;

    private final HttpRepository httpRepository;

    final FastBetEventManager fastBetManager;

    final ChatRepository chatRepository;

    private final UserRepository userRepository;

    /**
     * Created in onFirstViewAttach with the view state, so the commands it sends are kept by that
     * state; it is null until then.
     */
    private AccountNotificationManager notificationManager;

    /**
     * UpdateAppConsumer sets this only when the server reports a non-zero update status; otherwise
     * it keeps its last value, which starts as null.
     */
    UpdateAppResponse updateAppResponse;

    AccountPresenter(AuthDelegate authDelegate
            , PrivateDataManager privateDataManager
            , HttpRepository httpRepository
            , FastBetEventManager fastBetManager
            , ChatRepository chatRepository
            , UserRepository userRepository) {
        this.authDelegate = authDelegate;
        this.privateDataManager = privateDataManager;
        this.httpRepository = httpRepository;
        this.fastBetManager = fastBetManager;
        this.chatRepository = chatRepository;
        this.userRepository = userRepository;
    }

    @Override
    protected final void onFirstViewAttach() {
        // This must be assigned before the refreshAccountBadge call below, which would otherwise
        // skip the badge update.
        notificationManager = new AccountNotificationManager(getViewState(), httpRepository);
        // The request sends the fixed string "3.2". Errors go to RxDecor.error rather than to
        // UpdateAppConsumer.
        addDisposal(httpRepository
                .isUpdateApp(new UpdateAppRequest("3.2"))
                .compose(RxDecor::async)
                .subscribe(new UpdateAppConsumer(this), RxDecor.error(getViewState())));
        refreshAccountBadge();
    }

    @Override
    public final void attachView(AccountView view) {
        super.attachView(view);

        // load user data
        if (authDelegate.isLoggedIn()) {
            // This runs on every attach, not only the first, because showUserInfo is one-shot in
            // the view state and is not replayed to a recreated view. Each load takes a fresh
            // request id from RequestIdGenerator for the loading decorator.
            addDisposal(userRepository.getPersonalData(authDelegate.peekAuthToken())
                    .map(PersonalDataResponse::getPersonalData)
                    .compose(RxDecor::async)
                    .compose(RxDecor.loading(getViewState(), RequestIdGenerator.nextRequestId()))
                    .subscribe(getViewState()::showUserInfo, RxDecor.error(getViewState())));
        }

        // load balance
        addDisposal(userRepository.getBalance().subscribe(new BalanceConsumer(this)));
    }

    /**
     * The loading decorator wraps the raw request before map, and the mapped deposit status then
     * goes to DepositStatusConsumer.
     */
    final void loadDepositStatus() {
        final String token = authDelegate.peekAuthToken();
        addDisposal(httpRepository.canDeposit(new HttpRequest(token))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), RequestIdGenerator.nextRequestId()))
                .map(DepositResponse::getDepositStatus)
                .subscribe(new DepositStatusConsumer(this), RxDecor.error(getViewState())));
    }

    /**
     * This follows the same chain as loadDepositStatus, but uses canWithdrawApi and derives the
     * status with CanWithdrawResponseAnalyzer.
     */
    final void loadWithdrawStatus() {
        final String token = authDelegate.peekAuthToken();
        addDisposal(httpRepository.canWithdrawApi(new HttpRequest(token))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), RequestIdGenerator.nextRequestId()))
                .map(CanWithdrawResponseAnalyzer::getWithDrawStatus)
                .subscribe(new WithdrawStatusConsumer(this), RxDecor.error(getViewState())));
    }

    /**
     * Does nothing before the first attach, while notificationManager is still null.
     */
    final void refreshAccountBadge() {
        if (notificationManager != null) {
            notificationManager.updateAccountBadge();
        }
    }

    @Override
    public final void detachView(AccountView view) {
        // Only the badge subscription is removed here; the manager object itself is kept, since
        // onFirstViewAttach does not create it again.
        super.detachView(view);
        if (notificationManager != null) {
            notificationManager.removeSubscription();
        }
    }
}
