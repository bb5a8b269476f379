/*
 * Polls a wait status for the signed-in user every minute and drives a countdown on the screen.
 * loadData takes the auth token, clears earlier work through reset, builds the request from the
 * subclass's getMethod and subscribes with loading and error handling. Each result goes to the
 * subclass's onSuccess, which either calls reset and leaves the screen or passes the result to
 * handleWaitData. The countdown lives in timerDisposable, apart from the disposals kept by the
 * base presenter, so reset has to clear both.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.WaitData;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

abstract class AbstractSkypeWaitingPresenter extends BasePresenter<SkypeWaitingView> {

    private final AuthDelegate authDelegate;
    protected final HttpRepository repository;
    /**
     * Null while no countdown runs; handleWaitData checks it so later polls do not restart a timer
     * that is already running.
     */
    private Disposable timerDisposable;

    AbstractSkypeWaitingPresenter(AuthDelegate authDelegate, HttpRepository repository) {
        this.authDelegate = authDelegate;
        this.repository = repository;
    }

    @Override
    protected void onFirstViewAttach() {
        loadData();
    }

    @Override
    public void onDestroy() {
        reset();
    }

    final void loadData() {
        final String authToken = authDelegate.peekAuthToken();
        if (authToken == null) {
            throw new IllegalStateException("Try perform request when user token is null");
        }

        // Clearing first means a refresh replaces the running poll loop and timer instead of
        // adding a second one beside them.
        reset();

        final Flowable<WaitData> method = getMethod(authToken);

        // After each completed response the chain waits sixty seconds and subscribes again; an
        // error ends the loop and goes to the error handler.
        addDisposal(
                method
                        .compose(RxDecor::async)
                        .compose(RxDecor.loading(getViewState()))
                        // resubscribe with a one-minute delay
                        .repeatWhen(upstream -> upstream.delay(60, TimeUnit.SECONDS))
                        .doOnSubscribe(new HideKeyboardConsumer(this))
                        .subscribe(this::onSuccess, RxDecor.error(getViewState(), new HttpErrorMessageFactory()))
        );
    }

    /**
     * Worked case: 125000 ms left gives 125 seconds and 126 ticks, so the view sees 125, 124 and
     * so on down to 0.
     */
    final void handleWaitData(WaitData result) {

        if (result.isDay()) {
            final long timeLeftInMillis = result.getTimeLeftMillis();

            if (timerDisposable == null) {
                final long timeLeftInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeLeftInMillis);
                timerDisposable = Flowable
                        .interval(0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .take((int) timeLeftInSeconds + 1)
                        .map(aLong -> timeLeftInSeconds - aLong)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getViewState()::updateTimer);
            }

            getViewState().showTodayInfoMessage();
        } else {
            disposeTimer();
            getViewState().showTomorrowInfoMessage();
        }
    }

    final void reset() {
        disposeTimer();
        clearDisposals();
    }

    private void disposeTimer() {
        RxDecor.dispose(timerDisposable);
        timerDisposable = null;
    }

    public abstract Flowable<WaitData> getMethod(String token);

    protected abstract void onSuccess(WaitData result);
}
