/*
 * Builds a LeaguesRequest from a saved period, one region id and one sport id, turns it into a
 * JSON string and parses that string back. Each part of the payload is then compared as a JSON
 * tree: the command envelope, the requested fields, the subscribe flag and the where clause, where
 * every game filter must sit inside one nested game object.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import static org.junit.Assert.assertEquals;

import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LeaguesRequestTest {

    @Test
    public void subscribedGetNamesWhatItWantsAndNestsAllGameFiltersUnderOneGameObject() {
        PrematchPeriodRepository period = new PrematchPeriodRepository(RuntimeEnvironment.getApplication());
        // The saved period feeds the start_ts bound that is checked at the end of the test.
        period.savePeriod(1);
        LeaguesRequest request = new LeaguesRequest(period, Collections.singleton(10L), 1L);

        // Comparing parsed trees instead of raw text means key order and whitespace in the
        // produced string do not matter.
        JsonObject sent = new JsonParser().parse(request.toJsonString()).getAsJsonObject();

        assertEquals("get", sent.get("command").getAsString());
        // The rid in the payload must be the id the request reports, so a reply can be matched to
        // this request.
        assertEquals(request.getRequestId(), sent.get("rid").getAsLong());
        JsonObject params = sent.getAsJsonObject("params");
        assertEquals(new JsonParser().parse("{\"region\":[],\"competition\":[],\"game\":[\"id\"]}"), params.get("what"));
        assertEquals(true, params.get("subscribe").getAsBoolean());
        JsonObject where = params.getAsJsonObject("where");
        assertEquals(new JsonParser().parse("{\"id\":{\"@in\":[10]}}"), where.get("region"));
        assertEquals(new JsonParser().parse("{\"id\":1}"), where.get("sport"));
        JsonObject game = where.getAsJsonObject("game");
        assertEquals(new JsonParser().parse("{\"@in\":[0,2]}"), game.get("type"));
        assertEquals(false, game.get("is_blocked").getAsBoolean());
        // One hour ahead at most, in milliseconds.
        long limit = game.getAsJsonObject("start_ts").get("@lt").getAsLong();
        // The request reads the clock itself, so a one-minute tolerance covers the time between
        // building it and this line; for a request built at T, the limit must fall within T +
        // 3,600,000 ± 60,000 ms.
        assertEquals(System.currentTimeMillis() + 3600 * 1000, limit, 60 * 1000);
    }
}
