/*
 * Checks that an express bet request serialises to Swarm's do_bet command, with its type, stake,
 * settings, selections and free bet.
 */
package com.evtetra.sportsbook.util;

import static org.junit.Assert.assertEquals;

import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.request.ExpressBetRequest;
import com.evtetra.sportsbook.repository.managers.SharedPreferencesDataManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SwarmTest {

    @Test
    public void expressBetIsADoBetWithItsStakeSettingsSelectionsAndFreeBet() {
        // The free bet's id 77 must appear as bonus_id.
        FreeBet freeBet = new FreeBet();
        freeBet.setId(77);
        // Preferences on a fresh test application hold only defaults, which is where the expected
        // mode 2 comes from.
        ExpressBetRequest request = new ExpressBetRequest(2,
                new SharedPreferencesDataManager(RuntimeEnvironment.getApplication()), 15000L, false,
                Arrays.asList(event("{\"id\":5,\"price\":\"1.85\"}"), event("{\"id\":6,\"price\":\"2.10\"}")),
                freeBet, true);

        // mode is the default auto-factor setting (accept any odds), source 16 is the phone app.
        assertEquals(json("{\"command\":\"do_bet\",\"rid\":" + request.getRequestId() + ",\"params\":{"
                        + "\"type\":2,\"mode\":2,\"amount\":15000,\"is_bonus_money\":false,\"source\":16,"
                        + "\"bonus_id\":77,"
                        + "\"bets\":[{\"event_id\":5,\"price\":1.85},{\"event_id\":6,\"price\":2.10}]}}"),
                json(request.toJsonString()));
    }

    private static MarketEvent event(String json) {
        // Each selection is built from a small JSON object holding only its id and price.
        return new MarketEvent(new JsonParser().parse(json).getAsJsonObject(), false);
    }

    private static JsonElement json(String text) {
        return new JsonParser().parse(text);
    }
}
