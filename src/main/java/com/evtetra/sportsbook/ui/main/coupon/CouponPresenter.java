/*
 * Drives the coupon screen. It watches the stored coupons, fetches their live games from the swarm
 * service, and turns them into view state for ordinar, express and system bets. Each coupon list
 * from the repository goes to handleCoupons, whose async result reaches renderCoupons. That method
 * finds conflicting games, computes the express product of factors, picks a bet type and pushes it
 * all to the view. Factors, free bets, the chosen system type and the conflict and blocked flags
 * live in fields shared by rendering, prize previews and bet placement; the bet methods build
 * requests from them and pass decoded answers to consumer classes that receive this presenter.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.SystemBetType;
import com.evtetra.sportsbook.models.swarm.request.BetRequest;
import com.evtetra.sportsbook.models.swarm.request.BonusesRequest;
import com.evtetra.sportsbook.models.swarm.request.CouponRequest;
import com.evtetra.sportsbook.models.swarm.request.ExpressBetRequest;
import com.evtetra.sportsbook.models.swarm.request.MaxBetRequest;
import com.evtetra.sportsbook.models.swarm.request.OrdinarExpressRequest;
import com.evtetra.sportsbook.models.swarm.request.SystemBetRequest;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.CoefficientRepository;
import com.evtetra.sportsbook.repository.FreeBetsRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.UserRepository;
import com.evtetra.sportsbook.repository.fabrics.DoBetFabric;
import com.evtetra.sportsbook.repository.fabrics.MaxBetFabric;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.CouponResultTransformer;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.RequestIdGenerator;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.util.SystemBetUtils;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.settings.autofactor.AutoFactorOption;

import io.reactivex.Flowable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class CouponPresenter extends BasePresenter<CouponView> {
    /**
     * Values for the betType field; NONE means no type has been chosen yet, and renderCoupons then
     * treats it like EXPRESS.
     */
    public static final int NONE = -1;
    public static final int ORDINAR = 1;
    public static final int EXPRESS = 2;
    public static final int SYSTEM = 3;
    private final UserRepository userRepository;
    private final SwarmRepository swarmRepository;
    private final CoefficientRepository coefficientRepository;
    private final FreeBetsRepository freeBetsRepository;
    private final PrivateDataManager privateDataManager;
    /**
     * Holds only the current swarm stream for the coupon games, so a newer coupon list or a
     * deletion can cancel it before the old result renders.
     */
    private io.reactivex.disposables.Disposable couponsDisposable;

    /**
     * -1 marks the factors as unset; renderCoupons resets expressFactorLow to -1 when the coupon
     * set changes, then fills it from the fresh product.
     */
    double expressFactor = -1;
    double expressFactorLow = -1;
    /**
     * Remembered so that every render re-expands the same express row without animation;
     * updateBetState sets it to -1.
     */
    private int expandedExpressPosition;

    @BetType
    private int betType = NONE;
    boolean expressAllowBonus = true;
    boolean systemAllowBonus = true;

    /**
     * Coupon count of the previous non-empty render; it is compared with the new count to decide
     * whether the bet type should switch.
     */
    private int lastCouponCount;

    List<CouponItems.Item> items = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<SportEvent> sportEvents = new ArrayList<>();
    List<MarketEvent> marketEvents = new ArrayList<>();

    SystemBetType systemBetType;
    int selectedCount;
    double systemFactor;
    final CouponRepository couponRepository;
    final AuthDelegate authDelegate;
    FreeBet expressFreeBet;
    FreeBet systemFreeBet;
    boolean isConflict;
    boolean isBlocked;

    /**
     * Size of the most recent rendered list, including zero; it controls the express expand button
     * here and in updateBetState.
     */
    private int couponCount;
    private AutoFactorOption autoFactorOption = AutoFactorOption.DEFAULT;

    CouponPresenter(CouponRepository couponRepository,
                    AuthDelegate authDelegate,
                    PrivateDataManager privateDataManager,
                    CoefficientRepository coefficientRepository,
                    FreeBetsRepository freeBetsRepository,
                    SwarmRepository swarmRepository,
                    UserRepository userRepository) {
        this.couponRepository = couponRepository;
        this.authDelegate = authDelegate;
        this.privateDataManager = privateDataManager;
        this.freeBetsRepository = freeBetsRepository;
        this.coefficientRepository = coefficientRepository;
        this.swarmRepository = swarmRepository;
        this.userRepository = userRepository;
    }

    public void onDeleteCouponsClick() {
        getViewState().onDeleteBtnClick();
    }

    @Override
    public void attachView(CouponView view) {
        super.attachView(view);
        if (systemBetType != null) getViewState().showSystemBetTypesButton(systemBetType);
        // Coupons pass through the filter and both side-effect consumers before handleCoupons sees
        // them, and the loading indicator is tied to a fresh request id for this stream.
        addDisposal(couponRepository.getAll()
                .filter(new UnequalSizeFilter(CouponPresenter.this))
                .doOnNext(new CouponItemsUpdateConsumer(CouponPresenter.this))
                .doOnNext(new SportEventsClearConsumer(CouponPresenter.this))
                .compose(RxDecor.loading(this.getViewState(), RequestIdGenerator.nextRequestId()))
                .subscribe((io.reactivex.functions.Consumer<List>) this::handleCoupons, (io.reactivex.functions.Consumer<Throwable>) Logger::e));
        // Pushes choices kept in the presenter back to the view after each attach, because the
        // attached view may not have shown them yet.
        if (expressFreeBet != null) getViewState().selectExpressFreeBet(expressFreeBet);
        if (systemFreeBet != null) getViewState().selectSystemFreeBet(systemFreeBet);
        if (systemBetType != null) getViewState().showSystemBetTypesButton(systemBetType);

        // The auto-factor setting is read on each attach, so a change made elsewhere takes effect
        // the next time the coupon view is shown.
        autoFactorOption = privateDataManager.retrieveAutoFactorSetting();

        // Free-bet count and balance are only fetched for a logged-in user.
        if (authDelegate.isLoggedIn()) {
            if (authDelegate.isLoggedIn()) {
                addDisposal(freeBetsRepository.getFreeBetsCount()
                        .subscribe(new FreeBetsEnabledConsumer(this), Logger::e));
            }
            addDisposal(this.userRepository.getBalance()
                    .subscribe(new BonusBalanceConsumer(CouponPresenter.this), Logger::e));
        }
    }

    public void handleCoupons(List<Coupon> coupons) {
        // Cancels the previous game stream first, so only the latest coupon list can reach
        // renderCoupons.
        RxDecor.dispose(couponsDisposable);
        // A null or empty list skips the network call and renders the empty state directly.
        if (coupons != null && !coupons.isEmpty()) {
            final CouponRequest request = new CouponRequest(Coupon.getIds(coupons));
            sportEvents.clear();
            // The swarm response is mapped by the two functions, moved off the caller's thread by
            // RxDecor.async and rendered through renderCoupons; the loader uses this request's id.
            couponsDisposable = swarmRepository.fetchFlowableSwarmData(request)
                    .map(new SportEventsDiffFunction(CouponPresenter.this))
                    .map(new CouponGamesDecodeFunction(CouponPresenter.this))
                    .compose(RxDecor::async)
                    .compose(RxDecor.loading(this.getViewState(), request.getRequestId()))
                    .subscribe((io.reactivex.functions.Consumer<List>) this::renderCoupons, (io.reactivex.functions.Consumer<Throwable>) Logger::e);
        } else {
            renderCoupons(new ArrayList<>());
        }
    }

    @Override
    public void detachView(CouponView view) {
        // The cached lists are cleared and the game stream is disposed here; that stream sits in
        // its own field, not in addDisposal, so it needs this explicit call.
        coupons.clear();
        sportEvents.clear();
        RxDecor.dispose(couponsDisposable);
        super.detachView(view);
    }

    /**
     * The parameter shadows the coupons field: here it is the list of game view models, not the
     * stored Coupon rows.
     */
    private void renderCoupons(List<ViewModelGame> coupons) {
        getViewState().setDeleteButtonVisibility(!coupons.isEmpty());

        // An empty list hides the delete button and shows the stub, and it skips conflict, factor
        // and bet-type work, so lastCouponCount keeps its earlier value.
        if (coupons.isEmpty()) {
            getViewState().showEmptyStub();
            getViewState().removeDeleteState();
            getViewState().clearAdapterCache();
        } else {
            int count = coupons.size();
            getViewState().hideEmptyStub();

            final Set<Long> duplicates = new HashSet<>();

            // counts the selected events of every game; a game with more than one of them is a conflict
            Flowable<Game> games = Flowable.fromIterable(coupons).map(ViewModelGame::getGame);
            io.reactivex.functions.Function keySelector = (io.reactivex.functions.Function<Game, Long>) Game::getId;
            // Counts every event across all markets of a game; fromIterable emits synchronously,
            // so blockingGet returns at once. For example, a game with two markets holding one
            // event each maps to 2.
            io.reactivex.functions.Function valueSelector = (io.reactivex.functions.Function<Game, Integer>) game -> {
                Flowable events = Flowable.fromIterable(game.getMarkets())
                        .flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<Market, org.reactivestreams.Publisher>) market -> Flowable.fromIterable(market.getEvents())));
                return ((Long) events.count().blockingGet()).intValue();
            };
            // Maps game id to its event count; a game that appears in several view models keeps
            // the count from the last one.
            Map<Long, Integer> eventCounts =
                    (Map<Long, Integer>) games.toMap(keySelector, valueSelector).blockingGet();

            for (final Map.Entry<Long, Integer> entry : eventCounts.entrySet()) {
                if (entry.getValue() > 1) {
                    // For each game with more than one event, every one of its event ids goes into
                    // duplicates; the subscription emits synchronously, so the set is complete
                    // before isConflict is read.
                    addDisposal(Flowable.fromIterable(coupons)
                            .map(ViewModelGame::getGame)
                            .filter(game -> game.getId() == entry.getKey())
                            .flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<Game, org.reactivestreams.Publisher>) game -> Flowable.fromIterable(game.getMarkets())))
                            .flatMap((io.reactivex.functions.Function<Market, org.reactivestreams.Publisher>) market -> Flowable.fromIterable(market.getEvents()))
                            .subscribe((io.reactivex.functions.Consumer<MarketEvent>) marketEvent -> duplicates.add(marketEvent.getId())));
                }
            }

            // Any duplicate at all marks the whole coupon as conflicting, which skips the factor
            // update and disables the express and system buttons below.
            isConflict = !duplicates.isEmpty();

            if (!isConflict) {
                // When the coupon set changed, the remembered factor is dropped so it is reset to
                // the new product just below, rather than carried over from other coupons.
                if (hasNewCoupons(coupons)) {
                    expressFactorLow = -1;
                }
                expressFactor = calculateExpressFactor(coupons);
                if (expressFactorLow == -1) {
                    expressFactorLow = expressFactor;
                }

                switch (autoFactorOption) {
                    // With NONE, the remembered factor stays at the first product since the coupon
                    // set last changed. For example, it was 3.0 and odds move the product to 3.2,
                    // so both 3.2 and 3.0 are shown.
                    case NONE:

                        double newFactor = expressFactor;
                        double minFactor = expressFactorLow;

                        String high = FormatUtils.formatFactor(newFactor);
                        if (Double.compare(newFactor, minFactor) == 0) {
                            // no minimal factor
                            getViewState().showExpressFactor(high, null);
                        } else {
                            // minimal factor exists
                            String low = FormatUtils.formatFactor(minFactor);
                            getViewState().showExpressFactor(high, low);
                        }
                        break;
                    // With HIGHER, the remembered factor rises to any product at or above it and
                    // stays when the product drops. So 3.0 then 3.2 shows only 3.2, and a later
                    // 3.1 shows 3.1 with 3.2.
                    case HIGHER:

                        newFactor = expressFactor;
                        minFactor = expressFactorLow;

                        high = FormatUtils.formatFactor(newFactor);

                        if (Double.compare(newFactor, minFactor) >= 0) {
                            // minimal factor no longer valid
                            expressFactorLow = expressFactor;
                            getViewState().showExpressFactor(high, null);
                        } else {
                            // minimal factor still valid
                            String low = FormatUtils.formatFactor(minFactor);
                            getViewState().showExpressFactor(high, low);
                        }
                        break;
                    // With ANY, the remembered factor always follows the current product, so only
                    // one figure is shown.
                    case ANY:

                        newFactor = expressFactor;
                        expressFactorLow = expressFactor;

                        high = FormatUtils.formatFactor(newFactor);
                        getViewState().showExpressFactor(high, null);
                        break;

                    default:
                        break;
                }
                // The system factor is recomputed from the marketEvents field only when a system
                // type has been chosen and there is no conflict.
                if (systemBetType != null) {
                    systemFactor = SystemBetUtils.calculateSystemCoefficient(marketEvents, systemBetType);
                }
            }
            // Blocking is checked even when there is a conflict; either one disables both expand
            // buttons.
            isBlocked = isAnyGameBlocked(coupons);
            getViewState().enableExpressExpandButton(!isConflict && !isBlocked && count > 1);
            getViewState().enableSystemExpandButton(!isConflict && !isBlocked && systemBetType != null);
            // The view gets the duplicate ids so it can mark the conflicting events, plus the
            // current coefficient from the repository.
            getViewState().updateCoupons(coupons, duplicates, coefficientRepository.getCoefficient());
            int newBetType;
            // The bet type only changes when the number of coupons changes. From SYSTEM, 1 coupon
            // gives ORDINAR, 2 give EXPRESS and more stay SYSTEM. From ORDINAR, it moves to
            // EXPRESS only when growing from exactly 1, so 2 to 3 stays ORDINAR. From NONE or
            // EXPRESS, 1 gives ORDINAR and more give EXPRESS.
            if (count != lastCouponCount) {
                if (betType == SYSTEM) {
                    if (count == 1) newBetType = ORDINAR;
                    else if (count == 2) newBetType = EXPRESS;
                    else newBetType = SYSTEM;
                } else if (betType == ORDINAR) {
                    if (lastCouponCount == 1 && count > 1) newBetType = EXPRESS;
                    else newBetType = ORDINAR;
                } else {
                    if (count == 1) newBetType = ORDINAR;
                    else newBetType = EXPRESS;
                }
                // The view is told, with the flag set to true, only when the type really changes;
                // a manual choice goes through onBetTypeSelected with false.
                if (betType != newBetType) {
                    betType = newBetType;
                    getViewState().setBetType(betType, true);
                }
            }
            lastCouponCount = count;
            getViewState().expand(expandedExpressPosition, false);
        }
        couponCount = coupons.size();
        // Computed after both branches, so an empty coupon list hides the express expand button,
        // which needs at least two coupons.
        getViewState().showExpressExpandButton(couponCount >= 2);
    }

    private boolean hasNewCoupons(List<ViewModelGame> coupons) {
        // True when the matched array differs in size from the stored coupons or holds a coupon
        // the stored list does not contain; membership relies on Coupon.equals.
        Coupon[] value = Coupon.getFromSportEventGameCoupons(coupons, this.coupons);
        if (value.length != this.coupons.size()) {
            return true;
        }
        for (Coupon coupon : value) {
            if (!this.coupons.contains(coupon)) {
                return true;
            }
        }
        return false;
    }

    final void expandExpress(int expandedPosition) {
        expandedExpressPosition = expandedPosition;
        // Expands with the flag set to true, unlike the re-expansion after each render, which
        // passes false.
        getViewState().expand(expandedExpressPosition, true);
    }

    /**
     * Collapses the express row (-1) and re-evaluates both expand buttons: express needs two or
     * more coupons and system needs three or more selected events.
     */
    final void updateBetState() {
        expandedExpressPosition = -1;
        getViewState().showExpressExpandButton(couponCount >= 2);
        getViewState().showSystemExpandButton(selectedCount >= 3);
    }

    /**
     * Clears the chosen system type and both system sum fields, so no system bet can be placed
     * until a new type is set.
     */
    final void resetSystemBet(int selectedCount) {
        this.selectedCount = selectedCount;
        systemBetType = null;
        getViewState().removeSystemBetTypesButton();
        getViewState().enableSystemExpandButton(false);
        getViewState().showSystemExpandButton(this.selectedCount >= 3);
        getViewState().setSystemBetSum("");
        getViewState().setSystemNominalBetSum("");
    }

    /**
     * Unlike initSelectedSystemBetType, this also recomputes the system factor from marketEvents
     * and updates the view; null clears the type without touching the view.
     */
    public void setSelectedSystemBetType(SystemBetType selectedSystemBetType) {
        this.systemBetType = selectedSystemBetType;
        if (this.systemBetType != null) {
            systemFactor = SystemBetUtils.calculateSystemCoefficient(marketEvents, systemBetType);
            getViewState().showSystemBetTypesButton(systemBetType);
        }
    }

    final void loadMaxBet(MarketEvent marketEvent) {
        // Max-bet lookup for one event; the result consumer receives that event to know which row
        // to fill.
        final MaxBetRequest request = new MaxBetRequest(Collections.singletonList(marketEvent));
        addDisposal(swarmRepository.fetchFlowableSwarmData(request)
                .flatMap((io.reactivex.functions.Function) (io.reactivex.functions.Function<JsonObject, Flowable>) MaxBetFabric::decode)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(this.getViewState(), request.getRequestId()))
                .subscribe(new OrdinarMaxBetConsumer(CouponPresenter.this, marketEvent), RxDecor.error(this.getViewState())));
    }

    /**
     * The decoded maximum for the whole list goes straight to the view's express max-bet field.
     */
    final void loadExpressMaxBet(List<MarketEvent> marketEvents) {
        final MaxBetRequest request = new MaxBetRequest(marketEvents);
        addDisposal(swarmRepository.fetchFlowableSwarmData(request)
                .flatMap(MaxBetFabric::decode)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(this.getViewState(), request.getRequestId()))
                .subscribe(this.getViewState()::setExpressMaxBetSum, RxDecor.error(this.getViewState())));
    }

    final void deleteCoupons(List<MarketEvent> marketEvents) {
        // Each event id becomes a Coupon with 0L as its second value, the shape handed to
        // couponRepository.delete. An empty list deletes nothing, but the delete state is still
        // removed.
        if (!marketEvents.isEmpty()) {
            List<Coupon> coupons = new ArrayList<>();
            for (int i = 0; i < marketEvents.size(); i++) {
                coupons.add(new Coupon(marketEvents.get(i).getId(), 0L));
            }

            // The game stream is cancelled before deleting, so a pending result for the old coupon
            // list cannot render.
            RxDecor.dispose(couponsDisposable);
            couponRepository.delete(coupons.toArray(new Coupon[coupons.size()]))
                    .subscribe();
        }

        getViewState().removeDeleteState();
    }

    final void makeOrdinarBets(final List<CouponItems.Item> items) {
        getViewState().hideKeyboard();

        final List<Flowable> betObservables = new ArrayList<>();

        for (CouponItems.Item item : items) {

            MarketEvent marketEvent = item.getMarketEvent();
            FreeBet freeBet = item.freeBet;
            BigDecimal wager;
            // A free bet replaces the typed sum with its amount converted from pennies; the wager
            // goes back to pennies for the request.
            if (freeBet == null) {
                wager = item.getOrdinarSum();
            } else {
                wager = new BigDecimal(FormatUtils.convertPenniesToRubbles(freeBet.getAmount()));
            }
            AnalyticsUtils.trackServiceAction("makebet", "Ordinar", wager.toString());

            // Bonus use follows the row's bonus type, but a free bet always turns it off.
            boolean allowBonus = item.bonusType == CouponItems.BonusType.BONUS;
            if (freeBet != null) allowBonus = false;

            final OrdinarExpressRequest betRequest = new OrdinarExpressRequest(ORDINAR,
                    privateDataManager,
                    FormatUtils.convertRubblesToPennies(wager.doubleValue()),
                    allowBonus,
                    marketEvent,
                    freeBet,
                    ViewUtils.isPhone(AppDelegate.getAppContext()));

            betObservables.add(swarmRepository.fetchFlowableSwarmData(betRequest)
                    .flatMap((io.reactivex.functions.Function) (io.reactivex.functions.Function<JsonObject, Flowable>) DoBetFabric::decode)
                    .compose(new CouponResultTransformer())
                    .map(betResponse -> new Pair<>(item, betResponse))
                    .compose(RxDecor::async));
        }

        // All the ordinar bets are merged. The stream ends once every bet has its answer; only
        // accepted responses pass the predicate, and they are collected into a single list of at
        // most items.size() entries before the accepted consumer runs (which rebinds the rows).
        addDisposal(Flowable.merge((Iterable) betObservables)
                .compose(RxDecor.loading(getViewState(), -5L))
                .take(items.size())
                .filter(new BetResponsePredicate(this))
                .map((io.reactivex.functions.Function<Pair<CouponItems.Item, BetResponse>, CouponItems.Item>) response -> response.first)
                .toList()
                .subscribe(new OrdinarBetsAcceptedConsumer(CouponPresenter.this, items), RxDecor.error(getViewState())));
    }

    final void makeExpressBet(Pair<List<CouponItems.Item>, List<MarketEvent>> data, String sum) {
        double wager;
        // A selected express free bet overrides the typed sum. Otherwise the sum is parsed after
        // removeComas; text that still isn't a number makes Double.valueOf throw
        // NumberFormatException.
        if (expressFreeBet != null) {
            wager = FormatUtils.convertPenniesToRubbles(expressFreeBet.getAmount());
        } else {
            wager = Double.valueOf(FormatUtils.removeComas(sum));
        }
        final List<CouponItems.Item> items = data.first;
        final List<MarketEvent> marketEvents = data.second;
        AnalyticsUtils.trackServiceAction("makebet", "Express", String.valueOf(wager));
        boolean allowBonus = !expressAllowBonus;
        // A free bet always turns off bonus use for the express request.
        if (expressFreeBet != null) allowBonus = false;
        final BetRequest betRequest = new ExpressBetRequest(EXPRESS,
                privateDataManager,
                FormatUtils.convertRubblesToPennies(wager),
                allowBonus,
                marketEvents,
                expressFreeBet,
                ViewUtils.isPhone(AppDelegate.getAppContext()));

        addDisposal(swarmRepository.fetchFlowableSwarmData(betRequest)
                .flatMap((io.reactivex.functions.Function) (io.reactivex.functions.Function<JsonObject, Flowable>) DoBetFabric::decode)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), betRequest.getRequestId()))
                .compose(new CouponResultTransformer())
                .doOnSubscribe(new HideKeyboardConsumer(CouponPresenter.this))
                .subscribe(new ExpressBetResultConsumer(CouponPresenter.this, wager, items, marketEvents), RxDecor.error(getViewState())));
    }

    /**
     * Nominal sum times the system type's value gives the total stake; for example, nominal 10
     * with value 4 sets the total to 40 and prizes 40. Nothing happens while a system free bet is
     * selected or no type is set.
     */
    final void onSystemNominalSumChanged(BigDecimal value) {
        if (systemFreeBet == null) {
            if (value.compareTo(BigDecimal.ZERO) == 0) {
                getViewState().showSystemPossiblePrize("");
            } else {
                if (systemBetType != null) {
                    BigDecimal minimalBet = value.multiply(new BigDecimal(systemBetType.getValue()));

                    getViewState().setSystemBetSum(FormatUtils.formatBet(minimalBet, false));
                    showSystemPrize(minimalBet.doubleValue());
                }
            }
        }
    }

    final void onSystemBetSumChanged(BigDecimal value) {
        if (systemFreeBet == null) {
            // A zero or negative total only clears the prize preview.
            if (value.compareTo(BigDecimal.ZERO) <= 0) {
                getViewState().showSystemPossiblePrize("");
            } else {
                if (systemBetType != null) {
                    // Total divided by the type's value, floored to two decimals; for example, 100
                    // with value 3 gives 33.33. Below 1, such as 2 with value 4 giving 0.50,
                    // neither the nominal nor the prize is updated.
                    final BigDecimal nominal = value.divide(new BigDecimal(systemBetType.getValue()), 2, BigDecimal.ROUND_FLOOR);
                    if (nominal.compareTo(BigDecimal.ONE) >= 0) {
                        getViewState().setSystemNominalBetSum(FormatUtils.formatBet(nominal, false));
                        showSystemPrize(value.doubleValue());
                    }
                }
            }
        }
    }

    final void showSystemPrize(double value) {
        // The prize is the system factor times the total stake; for example, 2.5 times 40 shows
        // 100.
        double possiblePrize = systemFactor * value;
        getViewState().showSystemPossiblePrize(FormatUtils.formatBalance(possiblePrize));
    }


    final void makeSystemBet(final Pair<List<CouponItems.Item>, List<MarketEvent>> data, String sum) {
        // Without a chosen system type no request is sent.
        if (systemBetType != null) {
            double wager;
            if (systemFreeBet != null) {
                wager = FormatUtils.convertPenniesToRubbles(systemFreeBet.getAmount());
            } else {
                wager = Double.valueOf(FormatUtils.removeComas(sum));
            }

            final List<CouponItems.Item> items = data.first;
            final List<MarketEvent> marketEvents = data.second;

            AnalyticsUtils.trackServiceAction("makebet", "System", String.valueOf(wager));
            boolean allowBonus = !systemAllowBonus;

            final SystemBetRequest betRequest = new SystemBetRequest(SYSTEM,
                    privateDataManager,
                    FormatUtils.convertRubblesToPennies(wager),
                    allowBonus,
                    this.marketEvents,
                    systemFreeBet,
                    systemBetType,
                    ViewUtils.isPhone(AppDelegate.getAppContext()));


            addDisposal(swarmRepository.fetchFlowableSwarmData(betRequest)
                    .flatMap((io.reactivex.functions.Function) (io.reactivex.functions.Function<JsonObject, Flowable>) DoBetFabric::decode)
                    .compose(RxDecor::async)
                    .compose(RxDecor.loading(getViewState(), betRequest.getRequestId()))
                    .compose(new CouponResultTransformer())
                    .doOnSubscribe(new KeyboardHideOnLoadConsumer(CouponPresenter.this))
                    .subscribe(new SystemBetResultConsumer(CouponPresenter.this, marketEvents, items, wager), RxDecor.error(getViewState())));
        }
    }

    final void onExpressBetSumChanged(double value) {
        // A conflict forces the typed-sum branch even when a free bet is set, and there the button
        // stays off and the prize is cleared.
        if (expressFreeBet == null || isConflict) {
            if (value > 0 && !isConflict) {
                getViewState().enableExpressMakeBetButton(true);
                // Prize includes the stake, for example factor 3.0 times sum 5 gives 15. The
                // String.valueOf round trip gives BigDecimal the short decimal form instead of the
                // double's full binary expansion.
                double prize = expressFactor * value;
                getViewState().showExpressPossiblePrize(FormatUtils.formatBet(new BigDecimal(String.valueOf(prize)), true));
            } else {
                getViewState().enableExpressMakeBetButton(false);
                getViewState().showExpressPossiblePrize("");
            }
        } else {
            getViewState().enableExpressMakeBetButton(true);
            final float amount = (float) FormatUtils.convertPenniesToRubbles(expressFreeBet.getAmount());
            // A free bet's prize excludes the stake; for example, an amount converting to 5 with
            // factor 3.0 shows 15 minus 5, which is 10.
            double prize = amount * expressFactor - amount;
            getViewState().showExpressPossiblePrize(FormatUtils.formatBet(new BigDecimal(String.valueOf(prize)), true));
        }
    }

    /**
     * The system counterpart of the free bet branch of onExpressBetSumChanged: the stake is the
     * free bet amount in pennies, and the prize shown excludes it.
     */
    final void onSystemFreeBetAmountSelected(float amount) {
        getViewState().enableSystemMakeBetButton(true);
        final float rubbles = (float) FormatUtils.convertPenniesToRubbles(amount);
        double prize = rubbles * systemFactor - rubbles;
        getViewState().showSystemPossiblePrize(FormatUtils.formatBet(new BigDecimal(String.valueOf(prize)), true));
    }

    final void onSystemSumsChanged(String start, String end) {
        // The system bet button needs both sum fields filled and no conflict.
        getViewState().enableSystemMakeBetButton(!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && !isConflict);
    }

    /**
     * Product of the current factors of every event in every game; for example, 1.5 and 2.0 give
     * 3.0. An empty list gives 1, and a factor string that is not a number makes parseDouble throw
     * NumberFormatException.
     */
    private static double calculateExpressFactor(List<ViewModelGame> coupons) {
        double expressFactor = 1;

        for (ViewModelGame coupon : coupons) {
            for (Market market : coupon.getGame().getMarkets()) {
                for (MarketEvent event : market.getEvents()) {
                    expressFactor *= Double.parseDouble(event.getCurrentFactor());
                }
            }
        }
        return expressFactor;
    }

    /**
     * True when at least one game is blocked; an empty list gives false.
     */
    private static boolean isAnyGameBlocked(List<ViewModelGame> coupons) {
        boolean isBlocked = false;
        for (ViewModelGame coupon : coupons) {
            if (coupon.getGame().isBlocked()) {
                isBlocked = true;
            }
        }
        return isBlocked;
    }

    final void clearExpressFreeBet() {
        expressFreeBet = null;
        getViewState().hideExpressFreeBets();
    }

    final void clearSystemFreeBet() {
        systemFreeBet = null;
        getViewState().hideSystemFreeBets();
    }

    final void onBetTypeSelected(int betType) {
        if (this.betType != betType) {
            this.betType = betType;
            getViewState().setBetType(this.betType, false);
        }
    }

    final void loadFreeBets(List<MarketEvent> marketEvents, final long id, int productId) {
        final BonusesRequest request = new BonusesRequest();

        // The free-bet consumer receives the product id and the caller's id so it can apply the
        // loaded free bets.
        addDisposal(freeBetsRepository.fetchFreeBets(marketEvents, productId, request)
                .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                .subscribe(new FreeBetsLoadedConsumer(CouponPresenter.this, productId, id), RxDecor.error(getViewState())));
    }

    /**
     * Marks int values meant to be NONE, ORDINAR, EXPRESS or SYSTEM; with SOURCE retention the
     * mark is dropped at compile time and nothing is checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BetType {
    }

    /**
     * This and the other init methods only set fields, with no view update or recalculation,
     * unlike setSelectedSystemBetType.
     */
    public void initSelectedSystemBetType(SystemBetType selectedSystemBetType) {
        this.systemBetType = selectedSystemBetType;
    }

    public void initSystemFactor(double systemFactor) {
        this.systemFactor = systemFactor;
    }

    public void initIsConflict(boolean isConflict) {
        this.isConflict = isConflict;
    }

    public void initIsBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }
}
