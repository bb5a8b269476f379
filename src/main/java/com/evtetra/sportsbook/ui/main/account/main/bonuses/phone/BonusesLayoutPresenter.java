/*
 * Loads the bonus count for the phone widget when a view attaches. Decoded free bets from a swarm
 * bonuses request are merged with the user's bonus money by FreeBetsFabric.checkOnBonusBalance.
 * The size of the resulting list goes to the view through BonusesCountConsumer, and failures go to
 * the error handler built from the view state.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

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

import java.util.List;

public class BonusesLayoutPresenter extends BasePresenter<BonusesView> {

    private final SwarmRepository swarmRepository;
    private final UserRepository userRepository;

    BonusesLayoutPresenter(SwarmRepository swarmRepository, UserRepository userRepository) {
        this.swarmRepository = swarmRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void attachView(BonusesView view) {
        super.attachView(view);
        // combineLatest emits only after both sources have emitted, then again whenever either
        // changes, so a new balance recomputes the count. Each attachView opens a new
        // subscription, registered through addDisposal.
        addDisposal(Flowable.combineLatest(
                swarmRepository.fetchFlowableSwarmData(new BonusesRequest())
                        .flatMap(FreeBetsFabric::decode),
                userRepository.getBalance().map(Balance::getBonusMoney),
                FreeBetsFabric::checkOnBonusBalance
        )
                .compose(RxDecor::async)
                .map(List::size)
                .subscribe(new BonusesCountConsumer(this), RxDecor.error(getViewState())));
    }
}
