/*
 * Loads the free bets for the tablet widget when a view attaches.
 * FreeBetsFabric.checkOnBonusBalance combines the decoded free bets from a swarm bonuses request
 * with the user's bonus money. The result is mapped by BonusesPreviewMapper and delivered through
 * BonusesResultConsumer, and errors reach the handler built from the view state.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.models.swarm.request.BonusesRequest;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.UserRepository;
import com.evtetra.sportsbook.repository.fabrics.FreeBetsFabric;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public final class BonusesLayoutPresenter extends BasePresenter<BonusesView> {

    private final SwarmRepository swarmRepository;
    private final UserRepository userRepository;

    BonusesLayoutPresenter(SwarmRepository swarmRepository, UserRepository userRepository) {
        this.swarmRepository = swarmRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void attachView(BonusesView view) {
        super.attachView(view);
        // Here the mapper runs before RxDecor::async is composed, whereas the phone presenter maps
        // to a size after it. combineLatest waits for both sources and re-emits on every change,
        // and each attach adds a new subscription through addDisposal.
        addDisposal(Flowable.combineLatest(
                swarmRepository.fetchFlowableSwarmData(new BonusesRequest())
                        .flatMap(FreeBetsFabric::decode),
                userRepository.getBalance().map(Balance::getBonusMoney),
                FreeBetsFabric::checkOnBonusBalance
        )
                .map(new BonusesPreviewMapper(this))
                .compose(RxDecor::async)
                .subscribe(new BonusesResultConsumer(this), RxDecor.error(getViewState())));
    }
}
