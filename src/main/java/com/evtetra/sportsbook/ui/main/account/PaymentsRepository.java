/*
 * Loads payment methods: the request goes through the swarm repository, PaymentsFactory.decode
 * turns each raw reply into a Payments stream, and the RxDecor.async transformer is applied to the
 * result.
 */
package com.evtetra.sportsbook.ui.main.account;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Payments;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.PaymentsFactory;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.main.account.withdraw.PaymentsRequest;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public class PaymentsRepository {

    /**
     * Resolved once per instance from RepositoryProvider.
     */
    private final SwarmRepository swarmRepository = RepositoryProvider.provideSwarmRepository();

    public Flowable<Payments> loadPaymentMethods(final PaymentsRequest request) {

        return swarmRepository.fetchFlowableSwarmData(request)
                .flatMap(PaymentsFactory::decode)
                .compose(RxDecor::async);
    }
}
