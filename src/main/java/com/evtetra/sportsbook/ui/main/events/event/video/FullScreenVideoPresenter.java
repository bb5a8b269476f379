/*
 * Drives the fullscreen player screen for one game. It first shows the score and markets from the
 * passed GameArgsForPlayer, then follows a feed for gameId from the swarm repository and redraws
 * both on each update. The score layout depends on which SportEventsHelper group the sport id
 * belongs to. A market tap places an immediate fast bet when a positive fast-bet amount is enabled
 * in private data; otherwise it inserts a coupon. The feed subscription is disposed by clear(),
 * which the activity calls from finish(), while the other subscriptions go through addDisposal.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import android.util.LongSparseArray;

import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.db.SavedDto;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.TeamValue;
import com.evtetra.sportsbook.models.swarm.request.FastBetRequest;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.CoefficientRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.DoBetFabric;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.events.event.SingleGameWithMarketRequest;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.util.EventTeamValueHelper;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.util.MarketUtils;
import com.evtetra.sportsbook.util.SportEventsHelper;
import com.evtetra.sportsbook.util.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FullScreenVideoPresenter extends BasePresenter<FullScreenVideoView> {

    final AuthDelegate authDelegate;
    final CouponRepository couponRepository;
    final PrivateDataManager privateDataManager;
    /**
     * This same set instance is passed to the view in every showMarkets call.
     */
    Set<Long> selectedEventIds = new HashSet<>();
    List<SportEvent> sportEvents = new ArrayList<>();
    /**
     * Null until the first valid feed update. placeBet and the activity's onEventUnselected treat
     * null as "no game loaded" and skip coupon changes.
     */
    ViewModelGame game;
    /**
     * Is 0 when the launching intent lacked the sport extra.
     */
    private Long sportId;
    final FastBetEventManager fastBetEventManager;
    private final SwarmRepository swarmRepository;
    private Disposable loadDisposable;
    private Disposable couponDisposable;
    private final CoefficientRepository coefficientRepository;
    private final GameArgsForPlayer gameArgs;
    /**
     * Kept across feed updates, so each updateMarketDirection call receives the map as the
     * previous update left it.
     */
    private LongSparseArray<Market> marketDirections = new LongSparseArray<>();
    /**
     * Both fast-bet fields are loaded once, in onFirstViewAttach.
     */
    long fastBetAmount;
    boolean fastBetEnabled;
    private long gameId;

    FullScreenVideoPresenter(long gameId, GameArgsForPlayer gameArgs, Long sportId, CouponRepository couponRepository,
                             FastBetEventManager fastBetEventManager, CoefficientRepository coefficientRepository,
                             AuthDelegate authDelegate, PrivateDataManager privateDataManager,
                             SwarmRepository swarmRepository) {
        this.gameId = gameId;
        this.gameArgs = gameArgs;
        this.couponRepository = couponRepository;
        this.privateDataManager = privateDataManager;
        this.sportId = sportId;
        this.coefficientRepository = coefficientRepository;
        this.authDelegate = authDelegate;
        this.fastBetEventManager = fastBetEventManager;
        this.swarmRepository = swarmRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        // gameArgs is null when the intent lacked it; the first paint then waits for the feed.
        if (gameArgs != null) {
            showScore(gameArgs, sportId);
            showMarkets(gameArgs.getMarkets());
        }
        fastBetAmount = privateDataManager.retrieveFastBet();
        fastBetEnabled = privateDataManager.retrieveFastBetState();
        // For example, an amount of 50 with fast bet enabled shows "50". An amount of 0 removes
        // the fast-bet display even when it is enabled.
        if (fastBetEnabled && fastBetAmount>0) {
            getViewState().showFastBet(String.valueOf(fastBetAmount));
        } else {
            getViewState().removeFastBet();
        }
    }

    @Override
    public void attachView(FullScreenVideoView view) {
        super.attachView(view);
        getViewState().hideSystemUI();

        // Disposes any earlier feed before subscribing, so a reattach replaces the subscription
        // instead of adding a second one.
        clear();

        // Each emission passes through SportEventDiffFunction and is then scheduled by
        // RxDecor.async. An error is only logged, and it ends this stream.
        loadDisposable = swarmRepository.fetchFlowableSwarmData(new SingleGameWithMarketRequest(gameId))
                .map(new SportEventDiffFunction(this))
                .compose(RxDecor::async)
                .subscribe(viewModelGame -> {
                    if (viewModelGame.getGame() != null && viewModelGame.getGame() != null) {
                        game = viewModelGame;
                        // Only live games are shown in fullscreen
                        boolean isLiveGame = viewModelGame.getGame().getType() == 1;
                        if (isLiveGame) {
                            showScore(GameArgsForPlayer.createGameArgsFromGame(viewModelGame.getGame(),
                                    viewModelGame.getSportEvent().getId()), game.getSportEvent().getId());
                        } else {
                            // The update still goes on to group and show the markets after
                            // requesting the close.
                            getViewState().closeFullscreen();
                        }

                        // Markets are grouped in place before they are shown.
                        MarketUtils.groupMarkets(viewModelGame.getGame());
                        showMarkets(viewModelGame.getGame().getMarkets());
                        // Only the first feed update adds a coupon subscription; it follows the
                        // coupon store until clear() runs, and showMarkets reuses its ids.
                        if (couponDisposable == null) {
                            // Each emission of saved coupons is reduced to its ids and handed to
                            // SelectedEventIdsConsumer.
                            couponDisposable = couponRepository.getAll().map(SavedDto::getIds).subscribe(new SelectedEventIdsConsumer(this), Logger::e);
                            addDisposal(couponDisposable);
                        }
                    } else {
                        getViewState().closeFullscreen();
                    }
                }, Logger::e);
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }

    /**
     * Leaves couponDisposable and the other addDisposal subscriptions untouched. couponDisposable
     * also stays non-null, so later updates never subscribe to coupons again.
     */
    public void clear() {
        sportEvents.clear();
        RxDecor.dispose(loadDisposable);
    }

    private void showScore(GameArgsForPlayer gameArgs,
                           Long sportId) {
        if (gameArgs == null) return;
        // sportId is checked as a Long. A sport in neither group, including 0 from a missing
        // extra, gets the plain time, team-name and score display.
        if (SportEventsHelper.SPORT_SUM_OF_SETS.contains(sportId)) {
            showSetInfo(gameArgs);
            getViewState().setSetScoreSum(gameArgs.getFirstTeamScore(), gameArgs.getSecondTeamScore());
            if (gameArgs.getFeedTeam() != null) {
                getViewState().setFeedIdentifier(gameArgs.getFeedTeam());
            }
        } else if (SportEventsHelper.SPORT_RESULT_AND_SCORES.contains(sportId)) {
            showSetInfo(gameArgs);
            TeamValue scoreGame = EventTeamValueHelper.getScoreGame(gameArgs.getTeamValues());
            // The set-score row is skipped when no score-game value is present.
            if (scoreGame != null) {
                getViewState().setSetScore(gameArgs.getFirstTeamScore(), gameArgs.getSecondTeamScore(),
                        scoreGame.getTeamFirst(), scoreGame.getTeamSecond());
            }
            if (gameArgs.getFeedTeam() != null) {
                getViewState().setFeedIdentifier(gameArgs.getFeedTeam());
            }
        } else {
            getViewState().showScoreCompetition();
            getViewState().showCurrentTime(gameArgs.getCurrentGameTime());
            getViewState().showTeamsNames(gameArgs.getFirstTeamName(), gameArgs.getSecondTeamName());
            getViewState().showTeamsScore(String.valueOf(gameArgs.getFirstTeamScore()),
                    String.valueOf(gameArgs.getSecondTeamScore()));
        }
    }

    private void showSetInfo(GameArgsForPlayer gameArgs) {
        getViewState().showSetCompetition();
        getViewState().showSetTeamNames(gameArgs.getFirstTeamName(), gameArgs.getSecondTeamName());
        getViewState().showSetName(gameArgs.getCurrentGameState());
        List<TeamValue> setsScores = EventTeamValueHelper.getSetsScores(gameArgs.getTeamValues());
        getViewState().setSetTeamValues(setsScores);
    }

    private void showMarkets(List<Market> markets) {
        // markets must be non-null; an empty list shows the empty view and leaves marketDirections
        // as it was.
        if (markets.isEmpty()) {
            getViewState().showEmptyView();
        } else {
            for (Market market : markets) {
                MarketUtils.updateMarketDirection(market, marketDirections);
            }
            // The view receives the repository's current coefficient alongside the markets and
            // selection.
            getViewState().showMarkets(markets, selectedEventIds, coefficientRepository.getCoefficient());
        }
    }


    final void placeBet(MarketEvent event) {
        if (fastBetAmount > 0 && fastBetEnabled) {
            // Sends the amount converted to pennies, the tapped event, and whether the app context
            // is a phone.
            FastBetRequest request = new FastBetRequest(1, privateDataManager,
                    FormatUtils.convertRubblesToPennies(fastBetAmount), false, null, event, ViewUtils.isPhone(AppDelegate.getAppContext()));
            addDisposal(swarmRepository.fetchFlowableSwarmData(request)
                    .flatMap(DoBetFabric::decode)
                    .compose(RxDecor::async)
                    .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                    .subscribe(new FastBetResponseConsumer(this, event), RxDecor.error(getViewState())));
        } else if (game != null) {
            Coupon coupon = new Coupon(event.getId(), System.currentTimeMillis());
            couponRepository.insert(coupon).subscribe();
        }
    }

}
