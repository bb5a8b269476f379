/*
 * Creates Market models from diff data and applies updates to a copy of an existing Market, under
 * the "market" field name.
 */
package com.evtetra.sportsbook.repository.fabrics.creators;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.Updatable;

public class MarketCreator extends BaseModelCreator<Market> {

    @Override
    public Market newInstance(JsonObject data) {
        return new Market(data);
    }

    @Override
    public Market consume(Updatable updatable, JsonObject data) {
        Market market = null;
        if (updatable instanceof Market) {
            // Non-Market input gives null instead of a cast failure.
            market = new Market((Market) updatable);
            market.consume(data);
        }
        return market;
    }

    @Override public String field() { return "market"; }
}
