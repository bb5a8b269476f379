/*
 * Checks that HttpRepository, built on Retrofit with the app's shared Gson, unwraps the data of a
 * code-0 reply and turns a non-zero code into a JsonRpcError carrying that code and the message.
 */
package com.evtetra.sportsbook.util;

import static org.junit.Assert.assertEquals;

import com.evtetra.sportsbook.models.JsonRpcError;
import com.evtetra.sportsbook.models.http.requests.ConfirmRequest;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.provider.GsonProvider;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.source.HttpDataSource;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.subscribers.TestSubscriber;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class GsonMapperTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, and stopServer
     * shuts it down afterwards.
     */
    private final MockWebServer api = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        api.shutdown();
    }

    @Test
    public void dataIsUnwrappedAndANonZeroCodeBecomesAJsonRpcError() throws Exception {
        // The server replies in the order the responses were queued: the first goes to canDeposit
        // and the second to confirmEmail.
        api.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"depositStatus\":1},\"message\":\"\"}"));
        api.enqueue(new MockResponse().setBody("{\"code\":7,\"data\":null,\"message\":\"Неверный код\"}"));
        // The API source as DataSourceProvider builds it, on the test server.
        HttpRepository repository = new HttpRepository(new Retrofit.Builder()
                .baseUrl(api.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.INSTANCE))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(HttpDataSource.class));

        // Only the inner data object is mapped onto the result model, which gives depositStatus 1.
        assertEquals(1, repository.canDeposit(new HttpRequest("token")).blockingFirst().getDepositStatus());

        // RxJava2CallAdapterFactory.create() makes synchronous calls, so the error is already
        // present when test() returns and can be asserted without waiting.
        TestSubscriber<JsonObject> confirm = repository.confirmEmail(new ConfirmRequest("1234")).test();
        confirm.assertError(e -> e instanceof JsonRpcError
                && ((JsonRpcError) e).getErrorCode() == 7 && "Неверный код".equals(e.getMessage()));
        // takeRequest returns the earliest recorded request, the canDeposit call, whose
        // HttpRequest body serialises as authToken.
        assertEquals("{\"authToken\":\"token\"}", api.takeRequest().getBody().readUtf8());
    }
}
