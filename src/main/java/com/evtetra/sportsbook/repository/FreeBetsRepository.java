/*
 * Fetches free bets over the swarm connection. A BonusesRequest is sent, FreeBetsFabric decodes
 * each JSON answer into a list, and the results pass through the RxDecor.async composition.
 */
package com.evtetra.sportsbook.repository;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.request.BonusesRequest;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.fabrics.FreeBetsFabric;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

public class FreeBetsRepository {

	final PrivateDataManager privateDataManager;

	final SwarmRepository swarmRepository;

	/**
	 * The swarm repository comes from RepositoryProvider, not from the caller.
	 */
	public FreeBetsRepository(PrivateDataManager privateDataManager) {
		swarmRepository = RepositoryProvider.provideSwarmRepository();
		this.privateDataManager = privateDataManager;
	}

	/**
	 * After decoding, each list goes through FreeBetsDecodeMapper together with the given market
	 * events and coefficient.
	 */
	public Flowable<List<FreeBet>> fetchFreeBets(List<MarketEvent> marketEvents, int currentCoefficient, BonusesRequest bonusesRequest) {
		return swarmRepository.fetchFlowableSwarmData(bonusesRequest)
				.flatMap((Function<JsonObject, Flowable<List<FreeBet>>>) FreeBetsFabric::decode)
				.flatMap(new FreeBetsDecodeMapper(this, marketEvents, currentCoefficient))
				.compose(RxDecor::async);
	}

	/**
	 * Uses a new default BonusesRequest and emits the size of each decoded list; for example, an
	 * empty list gives 0.
	 */
	public Flowable<Integer> getFreeBetsCount() {
		return swarmRepository
				.fetchFlowableSwarmData(new BonusesRequest())
				.flatMap((Function<JsonObject, Flowable<List<FreeBet>>>) FreeBetsFabric::decode)
				.map(List::size)
				.compose(RxDecor::async);
	}

}
