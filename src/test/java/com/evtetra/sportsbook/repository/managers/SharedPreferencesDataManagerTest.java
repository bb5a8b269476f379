/*
 * Checks, with two MockWebServers and no BackendRule, that the addresses saved through
 * PrivateDataManager are the ones the HTTP and swarm data sources then use.
 */
package com.evtetra.sportsbook.repository.managers;

import static org.junit.Assert.assertEquals;

import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesDataManagerTest {

    private final MockWebServer api = new MockWebServer();

    private final MockWebServer swarm = new MockWebServer();

    @After
    public void stopServers() throws Exception {
        api.shutdown();
        swarm.shutdown();
    }

    @Test
    public void savedApiAndSwarmAddressesAreTheOnesTheDataSourcesThenUse() throws Exception {
        // A canned answer with status 13, which the repository must return unchanged.
        api.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"status\":13}}"));
        // The listener echoes the close frame, so closeConnection can finish its handshake.
        swarm.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }
        }));
        PrivateDataManager settings = PrivateDataManagerProvider.provide(RuntimeEnvironment.getApplication());
        settings.saveApiUrl(api.url("/api/mobile/").toString());
        // The socket URL needs the ws scheme; replaceFirst turns "http" into "ws".
        settings.saveSwarmUrl(swarm.url("/swarm/").toString().replaceFirst("http", "ws"));

        assertEquals(13, RepositoryProvider.provideHttpRepository()
                .getUserStatus(new HttpRequest("token")).blockingFirst().getStatus());
        // takeRequest returns what the server received, so the path and body can be checked.
        RecordedRequest call = api.takeRequest();
        assertEquals("/api/mobile/getUserStatus", call.getPath());
        assertEquals("token", new JsonParser().parse(call.getBody().readUtf8())
                .getAsJsonObject().get("authToken").getAsString());

        SwarmRepository swarmRepository = RepositoryProvider.provideSwarmRepository();
        swarmRepository.openConnection();
        // The timeout makes the test fail instead of hanging if no socket is opened.
        assertEquals("/swarm/", swarm.takeRequest(5, TimeUnit.SECONDS).getPath());
        swarmRepository.closeConnection();
    }
}
