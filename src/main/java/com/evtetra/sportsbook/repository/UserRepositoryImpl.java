/*
 * Serves the user's balance as a shared, reference-counted stream and fetches personal data over
 * HTTP. getBalance wraps balanceSubject with BalanceStartConsumer and BalanceStopAction, which
 * count subscribers in subscriberCount. The first subscriber, or a later one after the connection
 * was disposed, calls subscribeBalance to open a websocket balance feed into the subject.
 * BalanceErrorConsumer logs failures and pushes an empty Balance, and the last unsubscribe
 * disposes the feed and replaces the subject.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.models.http.responses.PersonalDataResponse;
import com.evtetra.sportsbook.models.swarm.request.GetBalanceRequest;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.HttpDataSource;
import com.evtetra.sportsbook.source.WebSocketDataSource;
import com.evtetra.sportsbook.util.GsonMapper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.atomic.AtomicInteger;

public class UserRepositoryImpl implements UserRepository {

    private final WebSocketDataSource webSocketSource;
    private final HttpDataSource httpSource;

    volatile Disposable connection;
    /**
     * BalanceStopAction replaces this subject, so getBalance reads it anew on every call.
     */
    BehaviorSubject<Balance> balanceSubject = BehaviorSubject.create();
    AtomicInteger subscriberCount = new AtomicInteger();

    public UserRepositoryImpl(WebSocketDataSource webSocketSource, HttpDataSource httpSource) {
        this.webSocketSource = webSocketSource;
        this.httpSource = httpSource;
    }

    @Override
    public Flowable<Balance> getBalance() {
        // BackpressureStrategy.LATEST keeps only the newest balance when a downstream is slow.
        return balanceSubject
                .doOnSubscribe(new BalanceStartConsumer(this))
                .doOnDispose(new BalanceStopAction(this))
                .toFlowable(BackpressureStrategy.LATEST);
    }

    @Override
    public Flowable<PersonalDataResponse> getPersonalData(String sessionKey) {
        final HttpRequest request = new HttpRequest(sessionKey);
        // Each call sends a new request, and nothing is cached here.
        return httpSource.getPersonalData(request)
                .compose(GsonMapper.parse(PersonalDataResponse.class));
    }

    // Replaces any running balance subscription with a fresh one feeding the subject.
    final void subscribeBalance() {
        RxDecor.dispose(connection);
        final GetBalanceRequest request = new GetBalanceRequest();
        // balanceSubject::onNext binds the subject current at this call, so a subject installed
        // later is not fed by this connection.
        connection = webSocketSource.fetchSwarmData(request)
                .map(Balance::parseUserBalance)
                .compose(RxDecor::async)
                .subscribe(balanceSubject::onNext, new BalanceErrorConsumer(this));
    }
}
