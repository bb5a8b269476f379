/*
 * Loads the competitions and games of one sport event through a swarm request and passes the
 * results to the view state. attachView restores the saved filter state, reloads games and starts
 * listening for fast bet changes. detachView clears the event's regions, disposes the games
 * subscription and stops listening. reloadGames follows the coupon store for selected market
 * events; for live requests it first fetches video translations and only then loads games.
 * placeBet either sends a fast bet or adds the event to the coupon, depending on the stored fast
 * bet sum and switch.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.db.SavedDto;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.VideoTranslation;
import com.evtetra.sportsbook.models.swarm.request.FastBetRequest;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.CoefficientRepository;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.VideoTranslationRepository;
import com.evtetra.sportsbook.repository.fabrics.DoBetFabric;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesRequest;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.OnFastBetUpdateListener;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.util.ViewUtils;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class GamesPresenter extends BasePresenter<BaseGamesView> implements OnFastBetUpdateListener {
    final CoefficientRepository coefficientRepository;
    final CouponRepository couponRepository;
    final AuthDelegate authDelegate;
    final SportEvent sportEvent;
    /**
     * Ids of market events currently in the coupon, kept up to date by placeBet, placeUnbet and
     * the coupon subscription.
     */
    Set<Long> selectedEventIds = new HashSet<>();
    long fastBetSum;
    boolean fastBetEnabled;
    /**
     * Saved in a different store for live and prematch, chosen by isLive.
     */
    int filterState = 0;
    boolean isLive;
    private final SwarmRequest swarmRequest;
    private final PrematchPeriodRepository prematchPeriodRepository;
    private final VideoTranslationRepository videoTranslationRepository;
    private final FastBetEventManager fastBetEventManager;
    private final PrivateDataManager privateDataManager;
    private final SwarmRepository swarmRepository;
    /**
     * Kept apart from the addDisposal list so that releaseResources can dispose only the games
     * stream. Whether it is null also decides the reload delay.
     */
    private io.reactivex.disposables.Disposable gamesDisposable;

    public GamesPresenter(
            AuthDelegate authDelegate,
            SportEvent sportEvent,
            CoefficientRepository coefficientRepository,
            SwarmRepository swarmRepository,
            PrematchPeriodRepository prematchPeriodRepository,
            SwarmRequest swarmRequest,
            CouponRepository couponRepository,
            PrivateDataManager privateDataManager,
            FastBetEventManager fastBetEventManager,
            VideoTranslationRepository videoTranslationRepository) {
        this.sportEvent = sportEvent;
        this.coefficientRepository = coefficientRepository;
        this.authDelegate = authDelegate;
        this.swarmRepository = swarmRepository;
        this.prematchPeriodRepository = prematchPeriodRepository;
        this.swarmRequest = swarmRequest;
        this.couponRepository = couponRepository;
        this.privateDataManager = privateDataManager;
        this.videoTranslationRepository = videoTranslationRepository;
        // Decides which store holds the filter state and whether video translations are fetched
        // before games.
        this.isLive = this.swarmRequest instanceof LiveGamesRequest;
        this.fastBetEventManager = fastBetEventManager;
    }

    @Override
    public final void attachView(BaseGamesView view) {
        super.attachView(view);
        filterState = isLive ? privateDataManager.retrieveLiveVideoFilterState() : prematchPeriodRepository.retrivePrematchPosition();
        // Pushed before the reload starts, so the view shows the restored filter while data loads.
        getViewState().updateVideoFilterState(filterState);
        reloadGames();

        fastBetSum = privateDataManager.retrieveFastBet();
        fastBetEnabled = privateDataManager.retrieveFastBetState();
        fastBetEventManager.addListener(this);
    }

    @Override
    public final void detachView(BaseGamesView view) {
        // Games are released before the listener is removed and the view detached.
        releaseResources();
        fastBetEventManager.removeListener(this);
        super.detachView(view);
    }

    private void releaseResources() {
        // Clears the regions of the SportEvent passed in, so that shared object is emptied and not
        // replaced.
        if (sportEvent.getRegions() != null) {
            sportEvent.getRegions().clear();
        }
        RxDecor.dispose(gamesDisposable);
    }

    final void placeBet(ViewModelGame viewModelGame, MarketEvent marketEvent) {
        // Both a positive sum and the switch are required. For example, a sum of 0 with the switch
        // on still takes the coupon branch.
        if (fastBetSum > 0L && fastBetEnabled) {
            FastBetRequest fastBetRequest = new FastBetRequest(
                    1,
                    privateDataManager,
                    FormatUtils.convertRubblesToPennies(fastBetSum),
                    false,
                    null,
                    marketEvent,
                    ViewUtils.isPhone(AppDelegate.getAppContext())
            );

            addDisposal(swarmRepository.fetchFlowableSwarmData(fastBetRequest)
                    .flatMap(DoBetFabric::decode)
                    .compose(RxDecor::async)
                    .compose(RxDecor.loading(getViewState(), fastBetRequest.getRequestId()))
                    .subscribe(new FastBetResultConsumer(this, viewModelGame, marketEvent), RxDecor.error(getViewState())));
        } else {
            Coupon coupon = new Coupon(marketEvent.getId(), System.currentTimeMillis());
            // The insert is subscribed with no handlers, and the id is added to selectedEventIds
            // right away rather than after the insert finishes.
            couponRepository.insert(coupon).subscribe();
            selectedEventIds.add(marketEvent.getId());
        }
    }

    private void reloadGames() {
        // Drops the earlier coupon and translation subscriptions before new ones are added.
        clearDisposals();
        addDisposal(couponRepository
                .getAll()
                .map(SavedDto::getIds)
                .subscribe(new MarketEventsConsumer(this), Logger::e));

        if (!isLive) {
            // Prematch skips translations and loads with an empty map.
            loadGamesWithTranslations(Collections.emptyMap());
        } else {
            addDisposal(videoTranslationRepository.getTranslationsMap()
                    .subscribe(this::loadGamesWithTranslations, new GamesLoadErrorConsumer(this)));
        }
    }

    final void loadGamesWithTranslations(Map<Long, List<VideoTranslation>> translationsMap) {
        // Disposes the previous games stream and clears regions before a new one starts.
        releaseResources();

        gamesDisposable = swarmRepository.fetchFlowableSwarmData(swarmRequest)
                .map(new RegionsLoadFunction(this, translationsMap))
                .delay(gamesDisposable == null ? 0L : 1000L, TimeUnit.MILLISECONDS)
                .map(new ViewModelCompetitionMapper(this, translationsMap))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), swarmRequest.getRequestId()))
                .subscribe(new CompetitionsConsumer(this), RxDecor.error(getViewState()));
    }

    public final void setSelectedEventIds(Set<Long> selectedEventIds) {
        // Copies the set, so the caller's later edits do not change the presenter's selection.
        this.selectedEventIds = new HashSet<>(selectedEventIds);
    }


    @Override
    public final void onFastBetUpdate(FastBetUpdateEvent fastBetUpdateEvent) {
        // Only events of type 1 change the stored sum and switch; other types are ignored.
        if (fastBetUpdateEvent.getType() == 1) {
            this.fastBetSum = fastBetUpdateEvent.getBetSum();
            this.fastBetEnabled = fastBetUpdateEvent.isFastBetEnabled();
        }
    }

    public final void setFastBetSum(long fastBetSum) {
        this.fastBetSum = fastBetSum;
    }

    public final void setFastBetEnabled(boolean fastBetEnabled) {
        this.fastBetEnabled = fastBetEnabled;
    }

    /**
     * Takes the event out of the coupon; the delete runs at once, as in placeBet.
     */
    final void placeUnbet(long eventId) {
        couponRepository.delete(new Coupon(eventId, System.currentTimeMillis())).subscribe();
        selectedEventIds.remove(eventId);
    }

    /**
     * Keeps only games whose id is a key in translationsMap and returns the competitions that
     * still have games. Games are removed from each competition's own list, so the input is
     * changed too. Example: games 1, 2 and 3 with keys {2} leave only game 2, and a competition
     * left empty is not returned.
     */
    static List<Competition> filterGamesWithTranslations(List<Competition> competitions,
                                                         Map<Long, List<VideoTranslation>> translationsMap) {
        List<Game> gamesToBeRemoved;
        List<Competition> resultCompetitionList = new ArrayList<>();
        for (int i = 0; i < competitions.size(); i++) {
            List<Game> games = competitions.get(i).getGames();
            gamesToBeRemoved = new ArrayList<>();
            for (Game game : games) {
                if (!translationsMap.keySet().contains(game.getId())) {
                    gamesToBeRemoved.add(game);
                }
            }
            if (!gamesToBeRemoved.isEmpty()) {
                competitions.get(i).getGames().removeAll(gamesToBeRemoved);
            }
            if (!competitions.get(i).getGames().isEmpty()) {
                resultCompetitionList.add(competitions.get(i));
            }
        }
        return resultCompetitionList;
    }

    final void changeFilterState(int filterState) {
        // reloadGames clears disposals again, so everything running under the old filter is
        // dropped.
        clearDisposals();
        this.filterState = filterState;
        if (isLive) {
            // Saved to the store matching isLive, which is the one attachView reads back.
            privateDataManager.saveLiveVideoFilterState(filterState);
        } else {
            prematchPeriodRepository.savePeriod(filterState);
        }
        reloadGames();
    }
}
