/*
 * Maps a list of free bets to a Flowable of decoded results. An empty list yields one empty
 * ArrayList at once. Otherwise a FreeBetsToBetSlipRequest, built from the session id, the
 * repository's privateDataManager and the captured bets, goes through swarmRepository, and each
 * JsonObject reply is flat-mapped through FreeBetsFabric.decode.
 */
package com.evtetra.sportsbook.repository;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.swarm.request.FreeBetsToBetSlipRequest;
import com.evtetra.sportsbook.repository.fabrics.FreeBetsFabric;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class FreeBetsDecodeMapper implements Function {

    private final FreeBetsRepository repository;

    private final List bets;

    private final int sessionId;

    FreeBetsDecodeMapper(FreeBetsRepository repository, List bets, int sessionId) {
        this.repository = repository;
        this.bets = bets;
        this.sessionId = sessionId;
    }

    @Override
    public final Object apply(Object value) {
        Flowable f;
        // No free bets: emit an empty list without asking the server.
        if (((List) value).isEmpty()) {
            f = Flowable.just(new ArrayList());
        } else {
            // The request carries the bets captured at construction. The incoming list only
            // decides whether a request is made at all.
            f = repository.swarmRepository.fetchFlowableSwarmData(new FreeBetsToBetSlipRequest(this.sessionId, repository.privateDataManager, this.bets))
                    .flatMap(FreeBetsFabric::decode);
        }
        return f;
    }
}
