package com.evtetra.sportsbook.ui.main.bets.list;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.request.CouponRequest;
import com.evtetra.sportsbook.models.swarm.request.OrdinarExpressRequest;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.BetFabric;
import com.evtetra.sportsbook.repository.fabrics.DoBetFabric;
import com.evtetra.sportsbook.rx.CouponResultTransformer;
import com.evtetra.sportsbook.ui.main.coupon.CouponPresenter;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class PlacedBetTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void betDebitsTheBalanceAndIsListedAndABetAboveTheBalanceIsRefused() {
        backend.logIn("ivanov@example.ru", "Secret123");
        SwarmRepository swarm = RepositoryProvider.provideSwarmRepository();
        TestSubscriber<Balance> balance = RepositoryProvider.provideUserInfoRepository().getBalance().test();
        backend.await("the balance", () -> balance.valueCount() > 0);
        assertEquals(500000, money(balance));

        MarketEvent event = couponEvent(swarm);
        BetResponse placed = bet(swarm, event, 10000);

        assertEquals(CouponResultTransformer.RESULT_OK, placed.getResult());
        backend.await("the debited balance", () -> money(balance) == 490000);
        Pair<Integer, List<Bet>> history = swarm.fetchFlowableSwarmData(new BetsRequest(-1, 0, 0, 0, 0))
                .flatMap(BetFabric::decode).timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertEquals(1, (int) history.first);
        Bet bet = history.second.get(0);
        assertEquals(10000, bet.getAmount());
        assertEquals("П1", bet.getBetEvents().get(0).getEventName());

        BetResponse refused = bet(swarm, event, 600000);

        assertEquals("21", refused.getResult());
        assertEquals(backend.app().getString(R.string.errors_swarm_21), refused.getResultText());
        assertEquals(490000, money(balance));
        balance.cancel();
    }

    /** The selection as the coupon holds it, from its subscription's tree. */
    private static MarketEvent couponEvent(SwarmRepository swarm) {
        JsonObject tree = swarm.fetchFlowableSwarmData(new CouponRequest(Collections.singletonList(9000001L)))
                .timeout(10, TimeUnit.SECONDS).blockingFirst();
        JsonObject event = tree.getAsJsonObject("sport").getAsJsonObject("1")
                .getAsJsonObject("region").getAsJsonObject("101")
                .getAsJsonObject("competition").getAsJsonObject("1001")
                .getAsJsonObject("game").getAsJsonObject("50001")
                .getAsJsonObject("market").getAsJsonObject("700001")
                .getAsJsonObject("event").getAsJsonObject("9000001");
        return new MarketEvent(event, false);
    }

    private BetResponse bet(SwarmRepository swarm, MarketEvent event, long amount) {
        OrdinarExpressRequest request = new OrdinarExpressRequest(CouponPresenter.ORDINAR,
                PrivateDataManagerProvider.provide(backend.app()), amount, false, event, null, true);
        return swarm.fetchFlowableSwarmData(request)
                .flatMap(DoBetFabric::decode)
                .compose(new CouponResultTransformer())
                .timeout(10, TimeUnit.SECONDS).blockingFirst();
    }

    private static long money(TestSubscriber<Balance> balance) {
        return balance.values().get(balance.valueCount() - 1).getMoney();
    }
}
