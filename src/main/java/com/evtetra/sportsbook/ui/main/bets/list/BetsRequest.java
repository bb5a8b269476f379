/*
 * Builds the JSON for a bet_history request. Filters that hold their unset value are left out,
 * while the start date, a page of 20 at the given offset and a newest-first sort are always sent.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class BetsRequest extends SwarmRequest {

    private final int outcome;
    private final int betType;
    private final long toDate;
    private final long fromDate;
    private final int pageSize;
    private final int offset;

    BetsRequest(int outcome, int betType, long toDate, long fromDate, int offset) {
        this.outcome = outcome;
        this.betType = betType;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.pageSize = 20;
        this.offset = offset;
    }

    @Override
    public String toJsonString() {
        Swarm swarm = Swarm.with("bet_history")
                .rid(requestId);

        // -1 for outcome, 0 for bet type and 0 for end date mean no filter; for example, outcome
        // -1, bet type 2 and end 0 send only bet_type 2.
        if (outcome != -1) {
            swarm.where("outcome", outcome);
        }
        if (betType != 0) {
            swarm.where("bet_type", betType);
        }
        if (toDate != 0) {
            swarm.where("to_date", toDate);
        }

        swarm.pagination(pageSize, offset)
                .where("from_date", fromDate)
                .sort("date_time", "desc");
        return swarm.toString();
    }
}
