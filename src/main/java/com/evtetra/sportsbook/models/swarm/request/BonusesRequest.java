/*
 * Builds the get_bonus_details command with this request's id and free_bonuses set to true; it
 * takes no other input.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.swarm.ParamsFields;
import com.evtetra.sportsbook.util.Swarm;

public class BonusesRequest extends SwarmRequest {

    @Override
    public String toJsonString() {
        return Swarm.with("get_bonus_details").rid(requestId).param(ParamsFields.FREE_BONUSES, true).toString();
    }
}
