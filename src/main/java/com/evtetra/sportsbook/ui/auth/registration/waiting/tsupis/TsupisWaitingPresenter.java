/*
 * Drives status polling. loadStatus fetches the status with the stored token and sends the result
 * to TsupisStatusConsumer, or the failure to TsupisErrorConsumer. Those either navigate away or
 * call startTimer, whose 30-second countdown calls loadStatus again when it completes. The request
 * is tracked through addDisposal, while the timer keeps its own disposable, which onDestroy
 * releases.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.models.http.responses.StatusResponse;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.concurrent.TimeUnit;

public class TsupisWaitingPresenter extends BasePresenter<TsupisWaitingView> {
    private final AuthDelegate authDelegate;
    private HttpRepository repository;
    /**
     * Set to 15 by the constructor and never changed; TsupisStatusConsumer compares fetched
     * statuses against it.
     */
    final int currentStatus;
    private Disposable timerDisposable;

    TsupisWaitingPresenter(AuthDelegate authDelegate,
                           HttpRepository repository) {
        this.authDelegate = authDelegate;
        currentStatus = 15;
        this.repository = repository;
    }

    /**
     * True only for 13, 14 and 15.
     */
    static boolean isTerminalStatus(int status) {
        switch (status) {
            case 13:
            case 14:
            case 15:
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        loadStatus();
    }

    /**
     * interval emits 0, 1, 2, and so on, the first at once. takeUntil passes 30 and then
     * completes, and map turns these into 30 down to 0, which is 31 ticks. Completion calls
     * loadStatus, and errors go only to Logger.e. The earlier countdown goes to RxDecor.dispose
     * before a new one starts.
     */
    final void startTimer() {
        getViewState().showTimerView();
        RxDecor.dispose(timerDisposable);

        // counts down from 30 seconds, then requests the status again
        timerDisposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .takeUntil((Long countdown) -> countdown == 30)
                .map(seconds -> 30 - seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TsupisTimerConsumer(this), Logger::e, this::loadStatus);
    }

    final void loadStatus() {
        // Throws IllegalStateException when no token is stored, so every caller must reach this
        // only while a token exists.
        final String token = authDelegate.peekAuthToken();
        if (token == null) {
            throw new IllegalStateException("Try perform getStatus when user token is null");
        }

        // Hides the countdown while the request runs; either consumer shows it again through
        // startTimer.
        getViewState().hideTimerView();
        // timerDisposable is kept outside the addDisposal list, so clearing here does not involve
        // a running countdown.
        clearDisposals();
        addDisposal(repository.getUserStatus(new HttpRequest(token))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .map(StatusResponse::getStatus)
                .subscribe(new TsupisStatusConsumer(this), new TsupisErrorConsumer(this))
        );
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }

    @Override
    public void onDestroy() {
        // timerDisposable is not in the addDisposal list, so it is released here before the base
        // class cleans up.
        RxDecor.dispose(timerDisposable);
        super.onDestroy();
    }
}
