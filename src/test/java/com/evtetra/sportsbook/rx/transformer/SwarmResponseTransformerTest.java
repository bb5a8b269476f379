/*
 * Checks SwarmResponseTransformer on one shared stream of socket messages. Each request gets only
 * its own reply, matched on "rid", plus the pushed updates (rid 0) keyed by the subid its reply
 * carried. An error code such as 21 ends that request's stream with a SwarmException. Code 12 goes
 * to the state listener and does not end the stream. Streams must be created with fetch before any
 * send, because a PublishProcessor gives nothing to later subscribers.
 */
package com.evtetra.sportsbook.rx.transformer;

import static org.junit.Assert.assertEquals;

import com.evtetra.sportsbook.models.swarm.request.CouponRequest;
import com.evtetra.sportsbook.models.swarm.request.GetBalanceRequest;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.source.exception.SwarmException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.TestSubscriber;

public class SwarmResponseTransformerTest {

    /**
     * Every message of the socket, as WebSocketDataSourceImpl hands them to each request's stream.
     */
    private final PublishProcessor<JsonObject> socket = PublishProcessor.create();

    /**
     * Codes the transformer passed to its incorrect-state listener, in arrival order; only the
     * stale-token test reads it.
     */
    private final List<Integer> incorrectStates = new ArrayList<>();

    @Test
    public void replyAndPushedUpdateReachTheirRequestAndAnErrorCodeBecomesSwarmException() {
        CouponRequest coupon = new CouponRequest(Collections.singletonList(5L));
        GetBalanceRequest balance = new GetBalanceRequest();
        TestSubscriber<JsonObject> couponData = fetch(coupon);
        TestSubscriber<JsonObject> balanceData = fetch(balance);

        send("{\"code\":0,\"rid\":" + coupon.getRequestId() + ",\"data\":{\"subid\":\"s1\",\"data\":{\"sport\":{\"1\":{\"name\":\"A\"}}}}}");
        // An update for subscription s2, which no request here opened, must reach neither stream.
        send("{\"code\":0,\"rid\":0,\"data\":{\"s2\":{\"sport\":{\"2\":{\"name\":\"other\"}}}}}");
        // This update for s1 becomes the coupon stream's second value. The transformer emits the
        // object under "s1" (sport, 1, name B), not the whole message.
        send("{\"code\":0,\"rid\":0,\"data\":{\"s1\":{\"sport\":{\"1\":{\"name\":\"B\"}}}}}");
        // Code 21 for the balance rid errors that stream alone; the coupon stream stays without
        // errors.
        send("{\"code\":21,\"rid\":" + balance.getRequestId() + ",\"data\":null,\"errorMsg\":\"Bad request\"}");

        couponData.assertNoErrors();
        couponData.assertValueCount(2);
        // The first value is the reply's data object, which still holds the subid that later
        // updates are matched on.
        assertEquals("s1", couponData.values().get(0).get("subid").getAsString());
        assertEquals("B", couponData.values().get(1).getAsJsonObject("sport").getAsJsonObject("1").get("name").getAsString());
        balanceData.assertNoValues();
        balanceData.assertError(e -> e instanceof SwarmException && ((SwarmException) e).getCode() == 21);
    }

    @Test
    public void staleTokenGoesToTheStateListenerAndLeavesTheStreamOpenForTheResentRequest() {
        GetBalanceRequest balance = new GetBalanceRequest();
        TestSubscriber<JsonObject> balanceData = fetch(balance);

        // Code 12 reaches the listener; the stream neither errors nor emits for it.
        send("{\"code\":12,\"rid\":" + balance.getRequestId() + ",\"data\":null}");
        // A reply to the same rid, as after a resend, arrives as the stream's only value.
        send("{\"code\":0,\"rid\":" + balance.getRequestId() + ",\"data\":{\"balance\":{}}}");

        assertEquals(Collections.singletonList(12), incorrectStates);
        balanceData.assertNoErrors();
        balanceData.assertValueCount(1);
    }

    private TestSubscriber<JsonObject> fetch(SwarmRequest request) {
        // The listener records only the state code and ignores the request passed along with it.
        return socket.compose(new SwarmResponseTransformer(request,
                (state, initialRequest) -> incorrectStates.add(state))).test();
    }

    private void send(String message) {
        socket.onNext(new JsonParser().parse(message).getAsJsonObject());
    }
}
