/*
 * Builds get_freebets_for_betslip with the bet type, the current auto-factor mode and the slip's
 * events. It sends no amount, bonus flag, source or free bet, so it extends SwarmRequest directly
 * rather than BetRequest.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.ParamsFields;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.util.Swarm;

import java.util.List;

public class FreeBetsToBetSlipRequest extends SwarmRequest {

    private final int type;
    private final PrivateDataManager manager;
    private final List<MarketEvent> events;

    public FreeBetsToBetSlipRequest(int type, PrivateDataManager manager, List<MarketEvent> events) {
        this.type = type;
        this.manager = manager;
        this.events = events;
    }

    @Override
    public String toJsonString() {
        // The mode is read from the manager when this runs, so a setting changed after
        // construction is still picked up.
        return Swarm.with("get_freebets_for_betslip").rid(requestId).param(ParamsFields.TYPE, type).param(ParamsFields.MODE, manager.retrieveAutoFactorSetting().getValue()).bets(events).toString();
    }
}
