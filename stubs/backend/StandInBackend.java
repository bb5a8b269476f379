/*
 * Stand-in for the betting backend, for tests and the start command: the real Swarm WebSocket
 * API, mobile HTTP API, CMS and address-suggestion service can't be had here, so this one
 * in-process server on a localhost port (okhttp's mockwebserver) plays all four on the state
 * loaded from stubs/backend/seed.json:
 *   swarmUrl()        ws://localhost:PORT/swarm/    SwarmApi (one per connection)
 *   apiUrl()          http://localhost:PORT/api/    MobileApi  (POST <api><method>)
 *   cmsUrl()          http://localhost:PORT/cms/    CmsApi
 *   suggestionsUrl()  http://localhost:PORT/suggestions/   AddressSuggestions
 * plus the payment page that deposit/withdraw send the user to (url() + "pay/") and the update
 * package of the actual app version (url() + "files/sportsbook-<version>.apk").
 * Tests start it with StandInBackend.start() and may change its state through the methods below.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInBackend {

    /** The seed file, relative to the project directory (the working directory of tests and the start command). */
    public static final File SEED = new File("stubs/backend/seed.json");

    private final MockWebServer server = new MockWebServer();
    private final BackendState state;
    private final MobileApi mobile;
    private final CmsApi cms;
    private final AddressSuggestions suggestions;
    /** The Swarm sessions now open. */
    final List<SwarmApi> sessions = new CopyOnWriteArrayList<>();

    private StandInBackend(BackendState state) {
        this.state = state;
        mobile = new MobileApi(state, this);
        cms = new CmsApi(state, this);
        suggestions = new AddressSuggestions(state);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return route(request);
            }
        });
    }

    /** Loads the seed and starts serving on a free localhost port. */
    public static StandInBackend start() {
        try {
            // mockwebserver logs every request at INFO; keep test and start output readable
            Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
            StandInBackend backend = new StandInBackend(BackendState.load(SEED));
            backend.server.start(InetAddress.getByName("localhost"), 0);
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://localhost:" + server.getPort() + "/";
    }

    public String swarmUrl() {
        return "ws://localhost:" + server.getPort() + "/swarm/";
    }

    public String apiUrl() {
        return url() + "api/";
    }

    public String cmsUrl() {
        return url() + "cms/";
    }

    public String suggestionsUrl() {
        return url() + "suggestions/";
    }

    private MockResponse route(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        if (path.startsWith("swarm")) {
            return new MockResponse().withWebSocketUpgrade(new SwarmApi(state, this));
        } else if (path.startsWith("api/")) {
            return mobile.handle(request, path.substring(path.lastIndexOf('/') + 1));
        } else if (path.startsWith("cms/")) {
            return cms.handle(request, path.substring("cms/".length()));
        } else if (path.startsWith("suggestions/")) {
            return suggestions.handle(request);
        } else if (path.startsWith("img/")) {
            return imgGaming(path.substring("img/".length()));
        } else if (path.equals("pay/")) {
            return pay(url.queryParameter("payment_id"));
        } else if (path.startsWith("files/")) {
            return updatePackage(path.substring("files/".length()));
        } else if (path.equals("pay/accept")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<p>Готово</p>");
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The stream of a game whose video provider is IMG, as the app asks for it with the link MobileApi gave. */
    private MockResponse imgGaming(String gameId) {
        synchronized (state) {
            if (!state.video.has(gameId)) return new MockResponse().setResponseCode(404);
        }
        JsonObject stream = SwarmApi.object("eventId", gameId);
        stream.addProperty("hlsUrl", url() + "video/" + gameId + ".m3u8");
        stream.addProperty("rtmpUrl", "");
        return MobileApi.json(stream.toString());
    }

    /** The app's update package that isUpdateApp links to: a small stand-in file for the actual version only. */
    private MockResponse updatePackage(String name) {
        synchronized (state) {
            String actual = state.app.get("actualVersion").getAsString();
            if (!name.equals("sportsbook-" + actual + ".apk")) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody("stand-in update package of sportsbook " + actual);
        }
    }

    /** The payment page: opening it books the pending deposit or withdrawal and returns to the app's URL. */
    private MockResponse pay(String paymentId) {
        BackendState.Payment payment;
        synchronized (state) {
            payment = state.pendingPayments.remove(paymentId);
            if (payment == null) return new MockResponse().setResponseCode(404);
            BackendState.User user = payment.user;
            if (payment.deposit) {
                user.balance += payment.amount;
                state.addOperation(user, 3, "Пополнение счёта", payment.amount, 0, null);
            } else if (user.balance >= payment.amount) {
                user.balance -= payment.amount;
                state.addOperation(user, 12, "Вывод средств", payment.amount, 0, null);
            }
            state.changed();
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", payment.returnUrl);
    }

    // ---- for tests: change the state through the server ----

    /** Moves an event's price; subscribed sessions get the diff pushed. */
    public void setPrice(long eventId, double price) {
        synchronized (state) {
            JsonObject[] path = state.findEvent(eventId);
            if (path == null) throw new IllegalArgumentException("No event " + eventId);
            path[5].addProperty("price", price);
            state.changed();
        }
    }

    /**
     * Something happens in a live game: it becomes the game's last_event ({type, side}, side 1 the
     * first team, 2 the second) that the animations show, and a goal or basket adds to that team's
     * score. Subscribed sessions get the diff pushed.
     */
    public void gameEvent(long gameId, String type, int side) {
        synchronized (state) {
            JsonObject[] path = state.findGame(gameId);
            if (path == null) throw new IllegalArgumentException("No game " + gameId);
            JsonObject event = SwarmApi.object("type", type);
            event.addProperty("side", side);
            path[3].add("last_event", event);
            int points = type.equals("goal") || type.equals("OnePoint") ? 1
                    : type.equals("TwoPoints") ? 2 : type.equals("ThreePoints") ? 3 : 0;
            JsonObject info = path[3].getAsJsonObject("info");
            if (points > 0 && info != null) {
                String score = side == 1 ? "score1" : "score2";
                info.addProperty(score, info.get(score).getAsInt() + points);
            }
            state.changed();
        }
    }

    /** Sets the app versions isUpdateApp compares with: below minVersion must update, below actualVersion may. */
    public void setAppVersions(String actualVersion, String minVersion) {
        synchronized (state) {
            state.app.addProperty("actualVersion", actualVersion);
            state.app.addProperty("minVersion", minVersion);
        }
    }

    /** Closes every open Swarm socket from the server side with this close code (e.g. 1001). */
    public void closeSockets(int code) {
        for (SwarmApi session : sessions) session.close(code);
    }

    /** Sets this user's registration status, as the backend does when a check of hers ends. */
    public void setStatus(String login, int status) {
        synchronized (state) {
            state.users.get(login).status = status;
        }
    }

    /** Drops every auth token, as when sessions expire: the app must log in again. */
    public void expireTokens() {
        synchronized (state) {
            state.tokens.clear();
        }
    }

    /** The code last sent by SMS to this phone (digits) or by e-mail to this login, as its user reads it; null if none. */
    public String sentCode(String to) {
        synchronized (state) {
            if (state.phoneCodes.containsKey(to)) return state.phoneCodes.get(to);
            for (String code : state.emailCodes.keySet()) {
                if (state.emailCodes.get(code).login.equals(to)) return code;
            }
            return null;
        }
    }

    /** The text its picture shows for this captcha token, as the user reads it; null if none. */
    public String captchaText(String token) {
        synchronized (state) {
            return state.captchas.get(token);
        }
    }
}
