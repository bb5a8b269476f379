/*
 * Phone variant of the prematch presenter that hands its three dependencies unchanged to
 * PrematchPresenter and overrides only the request factory.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchPresenter;

public class PhonePrematchPresenter extends PrematchPresenter {

    public PhonePrematchPresenter(PrematchPeriodRepository periodRepository,
                                  SwarmRepository  swarmRepository,
                                  PrivateDataManager privateDataManager) {
        super(periodRepository, swarmRepository, privateDataManager);
    }

    /**
     * Builds a new PhonePrematchRequest on every call, sharing the inherited period repository, so
     * the time limit is read when that request is serialized rather than when it is created.
     */
    @Override
    protected SwarmRequest getRequest() {
        return new PhonePrematchRequest(periodRepository);
    }

}
