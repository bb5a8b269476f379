/*
 * Drives the single-game screen: on each attach it subscribes to a swarm request for one game with
 * its markets, runs each update through SwarmDiffFunction and MarketColumnsFunction, joins it with
 * the video translation map, and pushes headers, scores and markets to the view.
 * MarketColumnsFunction reads this presenter's layout fields, textPaint and marketDirections while
 * it computes columns, and writes columnWidth back. The video link moves from a null videoUri
 * through loadVideoTranslation and loadVideoUrl to a parsed Uri or Uri.EMPTY. updateSwitcher then
 * decides which switcher tabs appear and re-applies the current tab through
 * handleSwitcherPosition. A tap on a market event either places a fast bet straight away or stores
 * a coupon, and detachView disposes the game stream.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.db.SavedDto;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.db.favorite.Favorite;
import com.evtetra.sportsbook.db.favorite.FavoriteRepository;
import com.evtetra.sportsbook.dialog.LoadingDialogWithRequestId;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.GameInfo;
import com.evtetra.sportsbook.models.GameLastEvent;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.TeamValue;
import com.evtetra.sportsbook.models.VideoTranslation;
import com.evtetra.sportsbook.models.http.requests.VideoTranslationLinkRequest;
import com.evtetra.sportsbook.models.swarm.request.FastBetRequest;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.CoefficientRepository;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.VideoTranslationRepository;
import com.evtetra.sportsbook.repository.fabrics.DoBetFabric;
import com.evtetra.sportsbook.repository.fabrics.StreamingVideoUrlFabric;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.RequestIdGenerator;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.OnFastBetUpdateListener;
import com.evtetra.sportsbook.util.AnimationSportHelper;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.EventTeamValueHelper;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.util.NetworkManager;
import com.evtetra.sportsbook.util.SportEventsHelper;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.animation.AnimationEventType;
import com.evtetra.sportsbook.widget.settings.streaming.VideoStreamingOption;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements OnFastBetUpdateListener so fast-bet amount and toggle changes made elsewhere reach
 * onMarketEventSelected; it registers in onFirstViewAttach and unregisters in onDestroy.
 */
public class EventPresenter extends BasePresenter<EventView> implements OnFastBetUpdateListener {

    /**
     * Selects the long month name for prematch dates, and also limits auto-expansion in
     * setupMarkets to the first market plus result and double-chance markets.
     */
    private final boolean showFullDate;
    final long gameId;
    private final CouponRepository couponRepository;
    private final FavoriteRepository favoriteRepository;
    private final NetworkManager networkManager;
    /**
     * Resolved once from sportId in the constructor. Values 0, 1 and 2 pick the basketball,
     * football and tennis animations in handleSwitcherPosition, and 3 removes the preview switch
     * in updateSwitcher when no video is offered.
     */
    private final int animationType;
    private final PrivateDataManager privateDataManager;
    final AuthDelegate authDelegate;
    final CoefficientRepository coefficientRepository;
    private final long sportId;
    private final HttpRepository httpRepository;
    private final FastBetEventManager fastBetEventManager;
    private final SwarmRepository swarmRepository;
    private final VideoTranslationRepository videoTranslationRepository;

    /**
     * Cleared on every attach and detach through resetState.
     */
    List<SportEvent> sportEvents = new ArrayList<>();
    private VideoStreamingOption streamingSetting;

    /**
     * Handed to the view with each market list in setupMarkets; unlike sportEvents it is not
     * cleared by resetState.
     */
    Set<Long> expandedMarketIds = new HashSet<>();

    /**
     * Updated by MarketColumnsFunction for live games only, so values carry over from one emission
     * to the next and survive resetState.
     */
    LongSparseArray<Market> marketDirections = new LongSparseArray<>();

    /**
     * Has three states: null means no link lookup has finished, Uri.EMPTY means a lookup ended
     * with no usable link or failed, and any other value is the stream to play. playVideo and
     * loadVideoTranslation start a lookup only while it is null.
     */
    private Uri videoUri;
    private boolean streamingEnabled = false;

    ViewModelGame viewModelGame;
    private Disposable fetchDisposable;
    private Disposable couponDisposable;
    /**
     * Id of the current game request; it ties the loading indicator to that request and is removed
     * from LoadingDialogWithRequestId on detach.
     */
    private long requestId;

    /**
     * Tab index as read by handleSwitcherPosition: 1 is the animation tab, 2 the video tab, and 0
     * closes a shown popup.
     */
    int switcherPosition;
    boolean popupVideoShown;

    /**
     * A value above zero, together with fastBetEnabled, makes a market tap place a bet at once
     * instead of adding a coupon; it is converted with convertRubblesToPennies before sending.
     */
    long fastBetSum;
    boolean fastBetEnabled;
    private boolean singleBet;
    boolean pendingState;

    /**
     * compactLayout, totalWidth, marketSpacing, startOffset, endOffset and textPaint are only read
     * by MarketColumnsFunction, which recomputes columnWidth from totalWidth on every emission.
     */
    boolean compactLayout;
    int totalWidth;
    int columnWidth;

    int marketSpacing;
    int startOffset;
    int endOffset;
    TextPaint textPaint;

    /**
     * The animation type is taken from animationSportHelper here, so the helper itself is not
     * kept.
     */
    EventPresenter(
            boolean showFullDate,
            long gameId,
            AnimationSportHelper animationSportHelper,
            AuthDelegate authDelegate,
            PrivateDataManager privateDataManager,
            CouponRepository couponRepository,
            FavoriteRepository favoriteRepository,
            CoefficientRepository coefficientRepository,
            long sportId,
            NetworkManager networkManager,
            HttpRepository httpRepository,
            FastBetEventManager fastBetEventManager,
            boolean singleBet,
            SwarmRepository swarmRepository,
            VideoTranslationRepository videoTranslationRepository) {
        this.showFullDate = showFullDate;
        this.gameId = gameId;
        this.couponRepository = couponRepository;
        this.favoriteRepository = favoriteRepository;
        this.networkManager = networkManager;
        this.animationType = animationSportHelper.getAnimationType(sportId);
        this.privateDataManager = privateDataManager;
        this.authDelegate = authDelegate;
        this.coefficientRepository = coefficientRepository;
        this.sportId = sportId;
        this.httpRepository = httpRepository;
        this.fastBetEventManager = fastBetEventManager;
        this.singleBet = singleBet;
        this.swarmRepository = swarmRepository;
        this.videoTranslationRepository = videoTranslationRepository;
    }

    /**
     * Called once per presenter, so the fast-bet listener is added a single time and removed only
     * in onDestroy.
     */
    @Override
    protected void onFirstViewAttach() {
        fastBetEventManager.addListener(this);
    }

    /**
     * Re-reads the streaming and fast-bet preferences and restarts the game subscription each time
     * a view attaches; resetState first disposes any earlier subscription so two never run
     * together.
     */
    @Override
    public void attachView(EventView view) {
        super.attachView(view);
        streamingEnabled = privateDataManager.retrieveVideoStreamingEnableSetting();
        streamingSetting = privateDataManager.retrieveVideoStreamingSetting();

        addDisposal(favoriteRepository.isFavorite(gameId)
                .subscribe(new FavoritesConsumer(this), e -> RxDecor.errorNoAction(getClass(), e)));

        fastBetSum = privateDataManager.retrieveFastBet();
        fastBetEnabled = privateDataManager.retrieveFastBetState();

        resetState();
        // Each attach builds a fresh request with its own id, which both the loading transformer
        // and detachView use.
        SingleGameWithMarketRequest request = new SingleGameWithMarketRequest(gameId);
        requestId = request.getRequestId();
        // combineLatest emits once both sources have emitted and then whenever either one does, so
        // a new translation map alone re-emits the last game model through
        // fetchViewModelWithTranslation.
        fetchDisposable = Flowable.combineLatest(swarmRepository.fetchFlowableSwarmData(request)
                .map(new SwarmDiffFunction(this))
                .map(new MarketColumnsFunction(this)), videoTranslationRepository.getTranslationsMap(), videoTranslationRepository::fetchViewModelWithTranslation)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), requestId))
                .subscribe(viewModelGame -> {
                    // A model without a game is shown as an empty screen (stub shown, switcher and
                    // markets hidden), and the stored viewModelGame keeps its previous value.
                    if (viewModelGame.getGame() == null) {
                        getViewState().showEmptyStub();
                        getViewState().hideSwitcher();
                        getViewState().visibleMarkets(false);
                    } else {
                        getViewState().hideEmptyStub();
                        this.viewModelGame = viewModelGame;
                        // For type 1 games, sports listed in SPORT_SUM_OF_SETS or
                        // SPORT_RESULT_AND_SCORES show the set list, and all other sports show the
                        // team score view.
                        if (this.viewModelGame != null && this.viewModelGame.getGame() != null
                                && this.viewModelGame.getGame().getType() == 1) {
                            List<Long> sportSumOfSetsResultAndScores = new ArrayList<>();
                            sportSumOfSetsResultAndScores.addAll(SportEventsHelper.SPORT_SUM_OF_SETS);
                            sportSumOfSetsResultAndScores.addAll(SportEventsHelper.SPORT_RESULT_AND_SCORES);

                            boolean isSumOfSetsVisible = false;
                            for (Long sumOfSets : sportSumOfSetsResultAndScores) {
                                if (sportId == sumOfSets) {
                                    isSumOfSetsVisible = true;
                                    break;
                                }
                            }
                            getViewState().visibleSetsList(isSumOfSetsVisible);
                            getViewState().visibleScoreTeams(!isSumOfSetsVisible);
                        }
                        // Type 1 gets the score header with stats, team names, clock and scores
                        // plus a video lookup; any other type gets the prematch header built from
                        // the start date.
                        if (this.viewModelGame.getGame().getType() == 1) {
                            ViewModelGame viewModelGame1 = this.viewModelGame;
                            List<TeamValue> setsScores = EventTeamValueHelper.exclude(
                                    viewModelGame1.getGame().getStats());
                            boolean isAvailableStatistic = viewModelGame1.getGame().isStatAvailable();
                            getViewState().visibleStatisticButton(isAvailableStatistic);
                            getViewState().setGameStatistic(setsScores);

                            getViewState().setCompetitionName(viewModelGame1.getCompetition().getName());

                            ViewModelGame viewModel = this.viewModelGame;
                            Game game = viewModel.getGame();
                            GameInfo info = game.getInfo();
                            // Without info, names, clock and scores are left untouched, but the
                            // video lookup below still runs.
                            if (info != null) {
                                game = viewModel.getGame();
                                getViewState().setTeamSetNameAndTime(info.getCurrentGameState(),
                                        info.getCurrentGameTimeWithPattern());
                                getViewState().setGameTime(info.getCurrentGameTimeWithPattern());
                                getViewState().setTeamNames(game.getFirstTeamName(), game.getSecondTeamName());

                                List<TeamValue> setsScoresList = EventTeamValueHelper.getSetsScores(
                                        game.getStats());
                                getViewState().setSetTeamValues(setsScoresList);

                                TeamValue scoreGame = EventTeamValueHelper.getScoreGame(game.getStats());
                                // Three score layouts by sport: set-sum sports get total scores
                                // and the feed team; result-and-score sports add the current game
                                // score when the stats contain one; every other sport gets plain
                                // team scores.
                                if (SportEventsHelper.SPORT_SUM_OF_SETS.contains(sportId)) {
                                    getViewState().setSetScoreSum(info.getFirstTeamScore(), info.getSecondTeamScore());
                                    if (info.getFeedTeam() != null) {
                                        getViewState().setFeedIdentifier(info.getFeedTeam());
                                    }
                                } else if (SportEventsHelper.SPORT_RESULT_AND_SCORES.contains(sportId)) {
                                    if (scoreGame != null) {
                                        getViewState().setSetScore(info.getFirstTeamScore(), info.getSecondTeamScore(),
                                                scoreGame.getTeamFirst(), scoreGame.getTeamSecond());
                                    }
                                    if (info.getFeedTeam() != null) {
                                        getViewState().setFeedIdentifier(info.getFeedTeam());
                                    }
                                } else {
                                    getViewState().setGameScore(info.getFirstTeamScore(), info.getSecondTeamScore());
                                }
                            }
                            // Runs on every emission, but asks for a link only while videoUri is
                            // null; otherwise it just refreshes the switcher.
                            loadVideoTranslation(this.viewModelGame);
                        } else {
                            getViewState().setCompetitionName(viewModelGame.getCompetition().getName());
                            Game game = this.viewModelGame.getGame();
                            getViewState().visibleGameStatistic(false);
                            getViewState().visibleStatisticButton(false);
                            // The time pattern puts spaces around the colon, so 19:05 shows as "19
                            // : 05"; the date uses the full month name only when showFullDate is
                            // set.
                            String time = DateTimeUtil.formatWith(game.getStartDate(), "HH : mm");
                            String date = DateTimeUtil.formatWith(game.getStartDate(),
                                    showFullDate ? "dd MMMM yyyy" : "dd MMM yyyy");
                            getViewState().showPrematchInfo(time, date, game.getFirstTeamName(), game.getSecondTeamName());
                        }
                        // Markets are set up for both game types, after the header.
                        setupMarkets(this.viewModelGame.getGame());
                        // One coupon subscription at a time; detach clears it and the first
                        // emission after the next attach adds it again.
                        if (RxDecor.isNullOrDisposed(couponDisposable)) {
                            couponDisposable = couponRepository.getAll()
                                    .map(SavedDto::getIds)
                                    .subscribe(new SelectedEventIdsConsumer(this), Logger::e);
                            addDisposal(couponDisposable);
                        }
                    }
                }, RxDecor.error(getViewState())
            );
    }

    /**
     * Only the first translation in the list is used, and its link request carries the current
     * auth token. The decoded URL goes to loadVideoUrl. Any failure sets videoUri to Uri.EMPTY so
     * no further lookups start, shows the switcher without video and reports the error.
     */
    private void loadVideoTranslation(ViewModelGame viewModel) {
        Game game = viewModel.getGame();
        if (game.getVideoTranslations() != null && !game.getVideoTranslations().isEmpty() && videoUri == null) {
            VideoTranslation videoTranslation = game.getVideoTranslations().get(0);
            final VideoTranslationLinkRequest request = new VideoTranslationLinkRequest(
                    game.getId(),
                    authDelegate.peekAuthToken(),
                    videoTranslation.getProviderName(),
                    videoTranslation.getTranslationId());
            addDisposal(httpRepository.getVideoTranslationLink(request)
                    .flatMap(StreamingVideoUrlFabric::decode)
                    .compose(RxDecor::async)
                    .compose(RxDecor.loading(getViewState(), request.getGameId()))
                    .subscribe(url -> loadVideoUrl(url, videoTranslation.getProviderName()), e -> {
                        videoUri = Uri.EMPTY;
                        boolean showSwitcherAnimation = viewModelGame != null && viewModelGame.getGame().hasAnimation(sportId);
                        getViewState().showSwitcher(showSwitcherAnimation, false);
                        RxDecor.error(getViewState()).accept(e);
                    }));
        } else {
            updateSwitcher();
        }
    }

    /**
     * Applies a switcher tab. Position 0 with a shown popup closes it. Position 1 plays the last
     * event's animation by animationType. Position 2 without a popup starts or plays video. Every
     * other case, including 0 without a popup and 2 with one, hides the animation controller.
     * Example: position 1, last event side 1 with a known type, animationType 1 shows the football
     * animation for the first team.
     */
    final void handleSwitcherPosition(int position) {
        switcherPosition = position;
        GameLastEvent lastEvent = viewModelGame != null ? viewModelGame.getGame().getLastEvent() : null;
        if (position == 0 && popupVideoShown) {
            popupVideoShown = false;
            getViewState().hideAnimationController();
            getViewState().closePopUpContainer();
        } else if (position == 1) {
            if (lastEvent != null) {
                boolean firstTeamAnimation = lastEvent.getSide() == 1;
                AnimationEventType eventType = AnimationEventType.getTips(lastEvent.getType());
                // An event type that AnimationEventType.getTips does not map returns early, so the
                // controller keeps whatever it showed before.
                if (eventType == null) {
                    return;
                }
                if (animationType == 0) {
                    getViewState().showBasketballAnimation(eventType, firstTeamAnimation);
                } else if (animationType == 1) {
                    getViewState().showFootballAnimation(eventType, firstTeamAnimation);
                } else if (animationType == 2) {
                    getViewState().showTennisAnimation(eventType, firstTeamAnimation);
                } else {
                    getViewState().hideAnimationController();
                }
            } else {
                getViewState().hideAnimationController();
            }
        } else if (position == 2 && !popupVideoShown) {
            playVideo();
        } else {
            getViewState().hideAnimationController();
        }
    }

    /**
     * The argument is the current state, so the view is set to the opposite. When favorite is true
     * the row is deleted (timestamp 0), and when false it is inserted with the current time.
     * Without a loaded game only the view changes.
     */
    final void updateFavorite(boolean favorite) {
        getViewState().activateFavorites(!favorite);
        if (viewModelGame != null) {
            Favorite favoriteDTO = new Favorite(gameId, favorite ? 0 : System.currentTimeMillis());
            addDisposal((favorite ? favoriteRepository.delete(favoriteDTO) : favoriteRepository.insert(favoriteDTO))
                    .subscribe(() -> {}, e -> RxDecor.errorNoAction(getClass(), e)));
        }
    }

    /**
     * With a positive fast-bet amount and fast bet on, the tap places a bet straight through the
     * swarm, and BetResponseConsumer handles the decoded reply. This path does not wait for a
     * loaded game. Otherwise, once a game has loaded, the event is stored as a coupon together
     * with the singleBet flag.
     */
    final void onMarketEventSelected(MarketEvent marketEvent) {
        if (fastBetSum > 0 && fastBetEnabled) {
            FastBetRequest request = new FastBetRequest(
                    1,
                    privateDataManager,
                    FormatUtils.convertRubblesToPennies(fastBetSum),
                    false,
                    null,
                    marketEvent,
                    ViewUtils.isPhone(AppDelegate.getAppContext()));
            addDisposal(swarmRepository.fetchFlowableSwarmData(request)
                    .flatMap(DoBetFabric::decode)
                    .compose(RxDecor::async)
                    .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                    .subscribe(new BetResponseConsumer(this, marketEvent), RxDecor.error(getViewState())));
        } else if (this.viewModelGame != null) {
            Coupon couponDto = new Coupon(marketEvent.getId(), System.currentTimeMillis(), singleBet);
            addDisposal(couponRepository.insert(couponDto)
                    .subscribe(() -> {}, e -> RxDecor.errorNoAction(getClass(), e)));
        }
    }

    /**
     * Deletion only needs the id, so the timestamp is 0.
     */
    final void removeCoupon(long couponId) {
        Coupon couponDto = new Coupon(couponId, 0);
        addDisposal(couponRepository.delete(couponDto)
                .subscribe(() -> {}, e -> RxDecor.errorNoAction(getClass(), e)));
    }

    /**
     * Pushes the markets with the coefficient setting, toggles the list and the empty stub, then
     * expands markets by index. Every market is expanded when showFullDate is false. When it is
     * true, only index 0 and result or double-chance markets expand. Example: three markets where
     * only the third is a result market expand items 0 and 2.
     */
    private void setupMarkets(Game game) {
        List<Market> markets = game.getMarkets();
        getViewState().setMarkets(markets, expandedMarketIds, coefficientRepository.getCoefficient());
        boolean hasMarkets = !markets.isEmpty();
        getViewState().visibleMarkets(hasMarkets);
        if (!hasMarkets) {
            getViewState().showEmptyStub();
        }
        for (int i = 0; i < markets.size(); i++) {
            Market market = markets.get(i);
            boolean shouldExpandSoloMarket = !(showFullDate && i != 0 && !market.isResultMarket() && !market.isDoubleChanceMarket());
            if (shouldExpandSoloMarket) {
                getViewState().expandMarketItem(i);
            }
        }
    }

    /**
     * Disposes the game subscription before opening the player, so the screen stops updating until
     * the next attach restarts it; nothing happens while videoUri is still null.
     */
    final void showFullScreenVideo2(boolean showChat) {
        if (videoUri != null) {
            RxDecor.dispose(fetchDisposable);
            GameArgsForPlayer gameForPlayer = GameArgsForPlayer.createGameArgsFromGame(
                    viewModelGame.getGame(), viewModelGame.getSportEvent().getId());
            getViewState().showFullScreenVideo(showChat, videoUri, gameForPlayer);
        }
    }

    /**
     * The flag turns a second call into a no-op until hidePopupVideo or a switch to tab 0 clears
     * it.
     */
    final void showPopupVideo2() {
        if (!popupVideoShown) {
            popupVideoShown = true;
            getViewState().hideAnimationController();
            GameArgsForPlayer gameForPlayer = GameArgsForPlayer.createGameArgsFromGame(
                    viewModelGame.getGame(), viewModelGame.getSportEvent().getId());
            getViewState().showPopupVideo(videoUri, gameForPlayer);
        }
    }

    /**
     * Clearing the flag first lets playVideo resume the inline player when the video tab is
     * active.
     */
    final void hidePopupVideo() {
        popupVideoShown = false;
        playVideo();
    }

    /**
     * For the IMG provider the url leads to a second lookup. Its HLS link is preferred over RTMP,
     * and the result re-enters this method with no provider so it is parsed directly. Any other
     * non-empty url is parsed as is, and an empty one becomes Uri.EMPTY.
     */
    private void loadVideoUrl(String url, String providerName) {
        if (!TextUtils.isEmpty(url)) {
            if ("IMG".equalsIgnoreCase(providerName)) {
                long requestId = RequestIdGenerator.nextRequestId();
                addDisposal(httpRepository.getImgGaming(url)
                        .compose(RxDecor::async)
                        .compose(RxDecor.loading(getViewState(), requestId))
                        .map(imggaming -> {
                            String hlsUrl = imggaming.getHlsUrl();
                            String rtmpUrl = imggaming.getRtmpUrl();
                            return !TextUtils.isEmpty(hlsUrl) ? hlsUrl : rtmpUrl;
                        })
                        .subscribe(link -> loadVideoUrl(link, null), e -> {
                            videoUri = Uri.EMPTY;
                            boolean showSwitcherAnimation = viewModelGame != null && viewModelGame.getGame().hasAnimation(sportId);
                            getViewState().showSwitcher(showSwitcherAnimation, false);
                            RxDecor.error(getViewState()).accept(e);
                        })
                );
                // The switcher update is left to the nested call once the second lookup returns.
                return;
            } else {
                videoUri = Uri.parse(url);
            }
        } else {
            videoUri = Uri.EMPTY;
        }

        // This is also reached for an empty url, which sets videoUri to Uri.EMPTY, so the switcher
        // is still updated.
        updateSwitcher();
    }

    /**
     * Video is offered only with a non-empty uri, streaming enabled and a game with a translation
     * list. The streaming setting then filters on network type: WIFI needs 1, CELLULAR needs 0,
     * and any other setting allows all. Example: WIFI on network type 0 hides the video tab.
     */
    private void updateSwitcher() {
        boolean showSwitcherVideo = videoUri != null && !videoUri.toString().isEmpty() && streamingEnabled && viewModelGame != null && viewModelGame.getGame() != null && viewModelGame.getGame().getVideoTranslations() != null;

        if (showSwitcherVideo) {
            int networkType = networkManager.fetchNetworkType();
            switch (streamingSetting) {
                case WIFI:
                    showSwitcherVideo = networkType == 1;
                    break;
                case CELLULAR:
                    showSwitcherVideo = networkType == 0;
                    break;
                default:
                    showSwitcherVideo = true;
            }
        }

        boolean showSwitcherAnimation = viewModelGame.getGame().hasAnimation(sportId);
        getViewState().showSwitcher(showSwitcherAnimation, showSwitcherVideo);

        boolean isLive = viewModelGame != null && viewModelGame.getGame().isLive();

        boolean showAnimatedSwitcher;
        // Example: animationType 3 with no video gives no preview switch even for a live game; in
        // every other case the switch follows isLive.
        if (animationType == 3 && !showSwitcherVideo) {
            showAnimatedSwitcher = false;
        } else {
            showAnimatedSwitcher = isLive;
        }
        getViewState().visiblePreviewSwitch(showAnimatedSwitcher, switcherPosition);

        // The video tab without streaming falls back to tab 0 in the view and skips
        // handleSwitcherPosition; otherwise the current tab is applied again so new data refreshes
        // the animation or video.
        if (switcherPosition == 2 && !streamingEnabled) {
            switcherPosition = 0;
            getViewState().rollbackPreviewSwitch(switcherPosition, false);
        } else {
            handleSwitcherPosition(switcherPosition);
        }
    }

    final void playVideo() {
        // With no uri yet and a translation to ask for, this starts the lookup, which calls back
        // into the switcher and then plays; Uri.EMPTY counts as already loaded.
        if (videoUri == null && viewModelGame != null && viewModelGame.getGame().getVideoTranslations() != null
                && !viewModelGame.getGame().getVideoTranslations().isEmpty()) {
            loadVideoTranslation(viewModelGame);
        } else if (videoUri != null && streamingEnabled && !popupVideoShown && switcherPosition == 2) {
            // Plays inline only when the video tab is active and no popup is showing, closing the
            // popup container first.
            getViewState().closePopUpContainer();
            getViewState().playSportStreamingVideo(videoUri);
        }
    }

    /**
     * Shared by attach and detach; marketDirections, expandedMarketIds and the video fields are
     * kept.
     */
    private void resetState() {
        RxDecor.dispose(fetchDisposable);
        sportEvents.clear();
    }

    /**
     * Disposes the game stream before calling super, and removes the request id from the loading
     * dialog only once a request exists (id above 0).
     */
    @Override
    public void detachView(EventView view) {
        resetState();
        if (requestId > 0) {
            LoadingDialogWithRequestId.removeUnsubscribedRequestId(requestId);
        }
        super.detachView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super so no fast-bet events reach a destroyed presenter.
        fastBetEventManager.removeListener(this);
    }

    public void setFastBetSum(long fastBetSum) {
        this.fastBetSum = fastBetSum;
    }

    /**
     * Only events of type 1 carry the amount and toggle; other types are ignored.
     */
    @Override
    public void onFastBetUpdate(FastBetUpdateEvent event) {
        if (event.getType() == 1) {
            fastBetSum = event.getBetSum();
            fastBetEnabled = event.isFastBetEnabled();
        }
    }

    public long getGameId() {
        return gameId;
    }

    /**
     * For a popup already playing this game, sets the video tab in state and in the view without
     * starting playback.
     */
    public void checkPopUpVideoMode(long gameId) {
        if (gameId == this.gameId) {
            popupVideoShown = true;
            switcherPosition = 2;
            getViewState().setCurrentSwitcherPosition(switcherPosition);
        }
    }

    /**
     * Re-shows the popup player after checkPopUpVideoMode flagged it, provided a uri and a game
     * exist.
     */
    public void handlePopUp() {
        if (popupVideoShown && videoUri != null && viewModelGame != null) {
            GameArgsForPlayer gameArgs = GameArgsForPlayer.createGameArgsFromGame(viewModelGame.getGame(), viewModelGame.getSportEvent().getId());
            getViewState().showPopupVideo(videoUri, gameArgs);
        }
    }
}
