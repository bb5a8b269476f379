/*
 * Request for the balance_history command. It holds a date range and page settings and serialises
 * them into a query sorted by date, newest first.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class OperationHistoryRequest extends SwarmRequest {
    private final long fromDate;
    private final long toDate;
    private final int page;
    private final int pageSize;

    /**
     * Note the parameter order: pageSize comes before page, and pagination below also takes
     * pageSize first.
     */
    public OperationHistoryRequest(final long fromDate, final long toDate, final int pageSize, final int page) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("balance_history")
                .rid(requestId)
                .where("from_date", fromDate)
                .where("to_date", toDate)
                .sort("date", "desc")
                .pagination(pageSize, page)
                .toString();
    }
}
