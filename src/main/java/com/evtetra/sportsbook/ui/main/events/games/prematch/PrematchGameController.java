/*
 * Shows games for one sport, limited to a given set of game ids. makeTrans packs the sport, the
 * ids and a disabled collapse-icon flag into the arguments. The generated presenter binder later
 * calls providePresenter, which reads the ids back and builds a GamesPresenter around a
 * PrematchGameRequest, along with the repositories, auth, private data and fast-bet manager.
 * getPresenter returns whatever the binder injected.
 */
package com.evtetra.sportsbook.ui.main.events.games.prematch;

import android.os.Bundle;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.ui.main.events.games.BaseGamesController;
import com.evtetra.sportsbook.ui.main.events.games.GamesPresenter;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;

import java.util.ArrayList;
import java.util.Set;

public class PrematchGameController extends BaseGamesController {
    /**
     * Set by the generated presenter binder; null until the binder has run.
     */
    GamesPresenter gamesPresenter;

    public PrematchGameController(Bundle args) {
        super(args);
    }

    /**
     * The game id set is copied into an ArrayList because providePresenter reads it back as an
     * ArrayList; the collapse icon is always off here.
     */
    public static RouterTransaction makeTrans(SportEvent sportEvent, Set<Long> gameIds) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_sport", sportEvent);
        bundle.putSerializable("extra_leagues_list", new ArrayList<>(gameIds));
        bundle.putBoolean("extra_show_collapse_icon", false);
        return RouterTransaction.with(new PrematchGameController(bundle));
    }

    @Override
    protected
    int getTabResources() {
        // Tab labels come from this array resource.
        return R.array.prematch_filter;
    }

    @Override
    public GamesPresenter getPresenter() {
        return gamesPresenter;
    }

    /**
     * Called by the generated binder rather than directly; the unchecked cast relies on makeTrans
     * having stored an ArrayList.
     */
    protected GamesPresenter providePresenter() {
        ArrayList<Long> gameIds = (ArrayList<Long>) getArgs().getSerializable("extra_leagues_list");
        // Arguments not built by makeTrans lack the ids and fail here at once.
        if (gameIds == null) {
            throw new IllegalArgumentException("can't proceed without leagues ids list");
        }
        // The same repository instance goes to the presenter and to the request, so the request's
        // time limit follows the period the presenter works with.
        PrematchPeriodRepository periodRepository = RepositoryProvider.providePrematchPeriodRepository(getHost());
        return new GamesPresenter(
                AuthDelegateProvider.provideAuthDelegate(getHost()),
                sportEvent,
                RepositoryProvider.provideCoefficientRepository(getHost()),
                RepositoryProvider.provideSwarmRepository(),
                periodRepository,
                new PrematchGameRequest(gameIds, periodRepository),
                RepositoryProvider.provideCouponRepository(getHost()),
                PrivateDataManagerProvider.provide(getHost()),
                FastBetEventManager.getInstance(),
                RepositoryProvider.provideVideoTranslationRepository());
    }
}
