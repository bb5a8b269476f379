/*
 * Polls the repository for whether an app update exists and shows or removes the account badge on
 * the view to match. updateAccountBadge disposes any earlier poll and starts a new one: on each
 * interval tick it flat-maps to the same request Flowable, HasUpdateMapper turns the response into
 * a boolean, and AccountBadgeConsumer applies it. ErrorLogConsumer logs stream errors. The
 * interval never completes, so polling runs until removeSubscription is called.
 */
package com.evtetra.sportsbook.ui.update;

import com.evtetra.sportsbook.models.http.requests.UpdateAppRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.view.AccountNotificationView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

public class AccountNotificationManager {

    private final HttpRepository repository;
    private Disposable subscription;

    final AccountNotificationView view;

    public AccountNotificationManager(AccountNotificationView view, HttpRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void updateAccountBadge() {
        RxDecor.dispose(subscription);
        final UpdateAppRequest request = new UpdateAppRequest("3.2");
        // A failed request completes empty, so one failure only skips that tick and does not end
        // the polling stream.
        final Flowable flowable = repository.isUpdateApp(request).onErrorResumeNext(Flowable.empty());

        // Checks the update status right away and then every five minutes.
        subscription = Flowable.interval(0, 300_000, TimeUnit.MILLISECONDS)
                .flatMap(new FlowableIdentityFunction(flowable))
                .map(new HasUpdateMapper(this))
                .compose(RxDecor::async)
                .subscribe(new AccountBadgeConsumer(this), new ErrorLogConsumer(this));
    }

    static final Publisher asPublisher(Flowable flowable) throws Exception {
        return flowable;
    }

    public void removeSubscription() {
        RxDecor.dispose(subscription);
    }
}
