/*
 * Maps every upstream item, whose value is ignored, to a new
 * swarmRepository.fetchFlowableSwarmData call built from a fresh WhatsUpRequest with the same
 * requestId.
 */
package com.evtetra.sportsbook.ui.main.base;

import com.evtetra.sportsbook.models.swarm.request.WhatsUpRequest;

final class WhatsUpFetcher implements io.reactivex.functions.Function {
    private final MainPresenter presenter;
    private final String requestId;

    @Override
    public final Object apply(Object value) {
        return presenter.swarmRepository.fetchFlowableSwarmData(new WhatsUpRequest(requestId));
    }

    WhatsUpFetcher(MainPresenter presenter, String requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }
}
