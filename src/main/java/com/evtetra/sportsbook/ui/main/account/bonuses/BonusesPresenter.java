/*
 * Presenter for the bonuses screen. Attaching a view starts a combined stream of decoded free bets
 * and the bonus-money part of the balance, merged by FreeBetsFabric.checkOnBonusBalance. That
 * stream is wrapped with loading and error handling and handed to BonusesListConsumer.
 * checkCanWithdraw sends the stored auth token to the withdraw-eligibility API and passes the
 * status derived from the reply to WithdrawStatusConsumer. Both subscriptions are registered with
 * addDisposal.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.models.swarm.request.BonusesRequest;
import com.evtetra.sportsbook.repository.CanWithdrawResponseAnalyzer;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.UserRepository;
import com.evtetra.sportsbook.repository.fabrics.FreeBetsFabric;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.RequestIdGenerator;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public class BonusesPresenter extends BasePresenter<BonusesView> {



    private final HttpRepository httpRepository;
    private final AuthDelegate authDelegate;
    private final SwarmRepository swarmRepository;
    private final UserRepository userRepository;

    BonusesPresenter(HttpRepository httpRepository,
                     SwarmRepository swarmRepository,
                     AuthDelegate authDelegate,
                     UserRepository userRepository) {

        this.httpRepository = httpRepository;
        this.authDelegate = authDelegate;
        this.swarmRepository = swarmRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void attachView(BonusesView view) {
        super.attachView(view);

        // A new request and subscription are created on every attach, not only the first.
        BonusesRequest bonusesRequest = new BonusesRequest();

        // combineLatest emits only after both sources have emitted once, then again whenever
        // either emits, so a balance update rebuilds the list with the latest bets.
        addDisposal(Flowable.combineLatest(swarmRepository.fetchFlowableSwarmData(bonusesRequest)
                        .flatMap(FreeBetsFabric::decode),
                userRepository.getBalance()
                        .map(Balance::getBonusMoney),
                FreeBetsFabric::checkOnBonusBalance)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), bonusesRequest.getRequestId()))
                .subscribe(new BonusesListConsumer(this), RxDecor.error(getViewState())));
    }

    final void checkCanWithdraw() {
        String token = authDelegate.peekAuthToken();
        // HttpRequest is not given a request id here, so a fresh id is generated on each call to
        // key the loading indicator.
        addDisposal(httpRepository.canWithdrawApi(new HttpRequest(token))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), RequestIdGenerator.nextRequestId()))
                .map(CanWithdrawResponseAnalyzer::getWithDrawStatus)
                .subscribe(new WithdrawStatusConsumer(this), RxDecor.error(getViewState())));

    }
}
