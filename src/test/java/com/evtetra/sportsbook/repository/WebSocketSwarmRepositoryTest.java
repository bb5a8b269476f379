/*
 * Drives the swarm repository over its socket to the rule's backend. After an HTTP login, a coupon
 * subscription gets the tree filtered to the requested event, then a second emission when the
 * server pushes a new price.
 */
package com.evtetra.sportsbook.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.swarm.request.CouponRequest;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class WebSocketSwarmRepositoryTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void sessionRestoresTheLoginAndASubscriptionGetsTheFilteredTreeThenThePushedPrice() {
        // The login stores the token that restore_login sends once the socket opens.
        backend.logIn("ivanov@example.ru", "Secret123");
        SwarmRepository swarm = RepositoryProvider.provideSwarmRepository();

        // The first request opens the socket; it waits for request_session and restore_login.
        TestSubscriber<JsonObject> coupon = swarm.fetchFlowableSwarmData(
                new CouponRequest(Collections.singletonList(9000001L))).test();
        // One value: the first full tree, before any push.
        backend.await("the coupon tree", () -> coupon.valueCount() == 1);

        assertTrue(swarm.isConnectionOpened());
        // restore_login answered with the user of the HTTP login's token
        assertEquals(1001, AuthDelegateProvider.provideAuthDelegate(backend.app()).peekUserId());
        JsonObject sports = coupon.values().get(0).getAsJsonObject("sport");
        // Only sport "1" is present: the tree holds just the branch leading to event 9000001.
        assertEquals(Collections.singleton("1"), sports.keySet());
        JsonObject events = market(coupon.values().get(0)).getAsJsonObject("event");
        assertEquals(Collections.singleton("9000001"), events.keySet());
        assertEquals(2.1, events.getAsJsonObject("9000001").get("price").getAsDouble(), 1e-9);

        // The server pushes the change, which arrives as the subscription's second value.
        backend.server().setPrice(9000001, 2.3);
        backend.await("the pushed price", () -> coupon.valueCount() == 2);

        coupon.assertNoErrors();
        JsonObject changed = market(coupon.values().get(1)).getAsJsonObject("event").getAsJsonObject("9000001");
        assertEquals(2.3, changed.get("price").getAsDouble(), 1e-9);
        // Cancelling ends the subscription before the rule shuts the server.
        coupon.cancel();
    }

    private static JsonObject market(JsonObject tree) {
        // Walks the ids sport 1, region 101, competition 1001, game 50001, market 700001.
        // getAsJsonObject returns null for a missing key, so a missing level fails with a
        // NullPointerException.
        return tree.getAsJsonObject("sport").getAsJsonObject("1")
                .getAsJsonObject("region").getAsJsonObject("101")
                .getAsJsonObject("competition").getAsJsonObject("1001")
                .getAsJsonObject("game").getAsJsonObject("50001")
                .getAsJsonObject("market").getAsJsonObject("700001");
    }
}
