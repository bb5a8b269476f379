package com.evtetra.sportsbook.ui.main.bets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.request.CouponRequest;
import com.evtetra.sportsbook.models.swarm.request.ExpressBetRequest;
import com.evtetra.sportsbook.models.swarm.request.OrdinarExpressRequest;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.DoBetFabric;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.coupon.CouponPresenter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Test helper: the bets tab of the main screen for the registered user, with bets placed
 * beforehand the way the coupon places them (its request classes over the app's Swarm socket).
 */
public final class BetsScreen {

    public final ActivityController<MainActivity> main;
    public final MainActivity activity;

    private BetsScreen(ActivityController<MainActivity> main) {
        this.main = main;
        this.activity = main.get();
    }

    /** Logs in, places the bets, starts the main screen (with no presenters left from another test) and opens the bets tab. */
    public static BetsScreen open(BackendRule backend, Runnable placeBets) {
        // The bets are placed over this session, so logging in comes first.
        backend.logIn("ivanov@example.ru", "Secret123");
        placeBets.run();
        BetsScreen screen = new BetsScreen(Robolectric.buildActivity(MainActivity.class,
                MainActivity.makeIntent(backend.app())).setup());
        // Running the main looper lets the main screen finish starting before the bets tab is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.activity.findViewById(R.id.action_paris).performClick();
        return screen;
    }

    /** A single (one event) or an express (several) of this many roubles, accepted by the server. */
    public static void placeBet(BackendRule backend, long roubles, Long... eventIds) {
        SwarmRepository swarm = RepositoryProvider.provideSwarmRepository();
        List<MarketEvent> events = new ArrayList<>();
        // The coupon request returns the sports tree that holds these events, and their markets
        // are read from it.
        JsonObject tree = first(backend, swarm.fetchFlowableSwarmData(new CouponRequest(Arrays.asList(eventIds))));
        for (long id : eventIds) {
            // The search starts at depth 0, the sport level. An id missing from the tree gives a
            // null event.
            events.add(new MarketEvent(find(tree.getAsJsonObject("sport"), String.valueOf(id), 0), false));
        }
        PrivateDataManager settings = PrivateDataManagerProvider.provide(backend.app());
        // One event makes a single and more make an express. The stake is passed as roubles × 100,
        // so 100 ₽ goes as 10000.
        SwarmRequest request = events.size() == 1
                ? new OrdinarExpressRequest(CouponPresenter.ORDINAR, settings, roubles * 100, false, events.get(0), null, true)
                : new ExpressBetRequest(CouponPresenter.EXPRESS, settings, roubles * 100, false, events, null, true);
        // Only a result of "OK" counts as an accepted bet.
        BetResponse placed = first(backend, swarm.fetchFlowableSwarmData(request).flatMap(DoBetFabric::decode));
        assertEquals("OK", placed.getResult());
        // bets are listed by their time; the next one is placed a moment later
        sleep(5);
    }

    /** The first reply, while the main looper runs (the socket's session opens there). */
    private static <T> T first(BackendRule backend, Flowable<T> replies) {
        // take(1) ends the stream after the first reply. Waiting through backend.await lets the
        // main looper open the socket's session.
        TestSubscriber<T> reply = replies.take(1).test();
        backend.await("the reply", () -> reply.valueCount() == 1);
        return reply.values().get(0);
    }

    /** The event with this id in a Swarm sports tree: sport, region, competition, game, market, event. */
    private static JsonObject find(JsonObject level, String id, int depth) {
        // At depth d the children sit under children[d]. At depth 5 the keys are event ids. The
        // search is depth-first, returns the first match, and returns null if none matches.
        String[] children = {"region", "competition", "game", "market", "event"};
        for (Map.Entry<String, JsonElement> entry : level.entrySet()) {
            JsonObject item = entry.getValue().getAsJsonObject();
            if (depth == 5) {
                if (entry.getKey().equals(id)) {
                    return item;
                }
            } else if (item.has(children[depth])) {
                JsonObject found = find(item.getAsJsonObject(children[depth]), id, depth + 1);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public RecyclerView list() {
        return activity.findViewById(R.id.rvMyBets);
    }

    /** The texts of this view in each shown row of the bets list, top down, where the user sees them. */
    public List<String> column(int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list();
        // This gives an empty list while the bets list is not on screen.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            // Hidden rows' views are left out, so the texts are what the user sees. The view is
            // assumed to be a TextView.
            if (view != null && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    public String snack() {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Closes the main screen. */
    public void close() {
        // The activity is run through its lifecycle to destroy, so no presenter of it carries into
        // another test.
        main.pause().stop().destroy();
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupted pause fails the test rather than going on early.
            throw new AssertionError(e);
        }
    }
}
