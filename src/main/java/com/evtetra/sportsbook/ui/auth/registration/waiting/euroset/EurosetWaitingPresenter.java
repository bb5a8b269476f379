/*
 * Polls the user's status for the waiting screen. loadStatus runs on first view attach and on each
 * refresh; it fetches the status with the stored auth token and repeats a minute after each
 * completed request. Each status goes to StatusConsumer, which compares it with defaultStatus
 * through isWaitingStatus, and errors go to the view through RxDecor.error.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.models.http.responses.StatusResponse;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.FlowableTransformer;

import java.util.concurrent.TimeUnit;

public class EurosetWaitingPresenter extends BasePresenter<EurosetWaitingView> {

    private final AuthDelegate authDelegate;
    private final HttpRepository httpRepository;

    /**
     * Fixed at 14, a waiting status; StatusConsumer compares every polled status with it.
     */
    final int defaultStatus;

    EurosetWaitingPresenter(AuthDelegate authDelegate, HttpRepository httpRepository) {
        this.authDelegate = authDelegate;
        this.defaultStatus = 14;
        this.httpRepository = httpRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        loadStatus();
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }

    final void loadStatus() {
        // With no stored token, this throws IllegalStateException before any request is made.
        final String authToken = authDelegate.peekAuthToken();
        if (authToken == null) {
            throw new IllegalStateException("Try perform getStatus when user token is null");
        }

        // Disposes the previous poll first, so a refresh restarts polling instead of running two
        // loops. An error ends the chain, and polling stays stopped until loadStatus runs again.
        clearDisposals();

        // запрашиваем статус повторно раз в минуту
        addDisposal(httpRepository.getUserStatus(new HttpRequest(authToken))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .repeatWhen(flowable -> flowable.delay(1L, TimeUnit.MINUTES))
                .map(StatusResponse::getStatus)
                .subscribe(new StatusConsumer(this), RxDecor.error(getViewState(), new HttpErrorMessageFactory())));
    }

    /*Статусы, при которых нужно продолжать ждать.*/
    static boolean isWaitingStatus(int currentStatus) {
        switch (currentStatus) {
            case 13:
            case 14:
            case 15:
                return true;

            default:
                return false;
        }
    }
}
