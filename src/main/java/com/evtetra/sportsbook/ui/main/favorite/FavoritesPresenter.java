/*
 * Drives the favorites screen. It watches stored favorites and, on non-phone devices, coupon event
 * ids; fetches game data for the selected favorites through the swarm repository; manages
 * multiselect and deletion; and either places fast bets or adds events to the coupon. All view
 * updates go through getViewState(). Subscriptions made in attachView are handed to addDisposal,
 * while the game fetch is kept in fetchDisposable so that a new load or detachView can cancel it.
 * Fast-bet settings are reloaded on each attach and then updated by FastBetEventManager events.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.db.SavedDto;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.db.favorite.Favorite;
import com.evtetra.sportsbook.db.favorite.FavoriteRepository;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.swarm.request.FastBetRequest;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.CoefficientRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.DoBetFabric;
import com.evtetra.sportsbook.repository.fabrics.SportEventGameFabrics;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.OnFastBetUpdateListener;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.util.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FavoritesPresenter extends BasePresenter<FavoritesView> implements OnFastBetUpdateListener {

    final FavoriteRepository favoriteRepository;

    final CouponRepository couponRepository;

    final CoefficientRepository coefficientRepository;

    /**
     * Event ids handed to the list rows to mark their market events.
     */
    Set<Long> favoriteIds = new HashSet<>();

    /**
     * Favorites whose ids make up the request in loadSportEvents; cleared by removeFavorites and
     * onDestroy.
     */
    final List<Favorite> selectedFavorites = new ArrayList<>();

    List<SportEvent> sportEvents = new ArrayList<>();

    final AuthDelegate authDelegate;

    private final SwarmRepository swarmRepository;
    private final PrivateDataManager privateDataManager;

    private final boolean isPhone;

    private final FastBetEventManager fastBetEventManager;

    private boolean fastBetEnabled;

    long fastBetSum;

    /**
     * True while the list is in multiselect mode with the checkbox and delete menu items visible.
     */
    boolean multiselectActive;

    /**
     * State of the select-all menu checkbox, which is also shown again when multiselect starts.
     */
    boolean multiselectChecked;

    Disposable fetchDisposable;

    FavoritesPresenter(FavoriteRepository favoriteRepository,
                       CouponRepository couponRepository,
                       CoefficientRepository coefficientRepository,
                       AuthDelegate authDelegate,
                       PrivateDataManager privateDataManager,
                       boolean isPhone,
                       FastBetEventManager fastBetEventManager,
                       SwarmRepository swarmedManager) {
        this.favoriteRepository = favoriteRepository;
        this.couponRepository = couponRepository;
        this.coefficientRepository = coefficientRepository;
        this.authDelegate = authDelegate;
        this.privateDataManager = privateDataManager;
        this.isPhone = isPhone;
        this.fastBetEventManager = fastBetEventManager;
        this.swarmRepository = swarmedManager;
    }

    @Override
    protected final void onFirstViewAttach() {
        // Runs once for the presenter's lifetime, so the listener is added once; onDestroy removes
        // it.
        fastBetEventManager.addListener(this);
    }

    @Override
    public final void attachView(FavoritesView view) {
        super.attachView(view);
        addDisposal(favoriteRepository
                .getAll()
                .subscribe(new FavoritesListConsumer(this), Logger::e));

        // Coupon ids are watched only on non-phone devices.
        if (!isPhone) addDisposal(couponRepository
                .getAll()
                .map(SavedDto::getIds)
                .subscribe(new FavoritesEventIdsConsumer(this), Logger::e));

        // Reread on each attach so that settings changed while detached are picked up;
        // onFastBetUpdate keeps them current afterwards.
        fastBetEnabled = privateDataManager.retrieveFastBetState();
        fastBetSum = privateDataManager.retrieveFastBet();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        selectedFavorites.clear();
        fastBetEventManager.removeListener(this);
        resetMultiselect();
    }

    final void loadSportEvents() {
        // Cancels any earlier fetch so that only one request stream is in flight and old results
        // can't overwrite new ones.
        RxDecor.dispose(fetchDisposable);
        sportEvents.clear();
        // Ids go through a HashSet, so duplicate favorites produce one id in the request.
        FavoriteRequest request = new FavoriteRequest(new HashSet<>(SavedDto.getIds(selectedFavorites)));
        fetchDisposable = swarmRepository
                .fetchFlowableSwarmData(request)
                .map(new FavoritesDiffFunction(this))
                .map(SportEventGameFabrics::decode)
                .map(new FavoritesSortFunction(this))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                .subscribe(new FavoritesShowConsumer(this), Logger::e);
    }

    @Override
    public final void detachView(FavoritesView view) {
        // Cancels the fetch on detach; attachView does not restart it, so loadSportEvents has to
        // be called again.
        sportEvents.clear();
        RxDecor.dispose(fetchDisposable);
        super.detachView(view);
    }

    /**
     * Sets the checkbox state from the given value, while toggleSelectAll flips the current value;
     * both then select or deselect every item.
     */
    final void onMultiselectChecked(boolean checked) {
        multiselectChecked = checked;
        getViewState().checkedMenuCheckbox(multiselectChecked);
        if (multiselectChecked) {
            getViewState().selectAllItems();
        } else {
            getViewState().deselectAllItems();
        }
    }

    final void toggleSelectAll() {
        multiselectChecked = !multiselectChecked;
        getViewState().checkedMenuCheckbox(multiselectChecked);
        if (multiselectChecked) {
            getViewState().selectAllItems();
        } else {
            getViewState().deselectAllItems();
        }
    }

    /**
     * The parameter shadows the field: the field is cleared, and the list that was passed in is
     * what gets tracked and deleted.
     */
    final void removeFavorites(List<Favorite> selectedFavorites) {
        this.selectedFavorites.clear();
        multiselectChecked = false;

        getViewState().disableMultiselect();
        getViewState().checkedMenuCheckbox(false);
        getViewState().visibleMenuCheckbox(false);
        getViewState().visibleMenuDelete(false);
        multiselectActive = false;
        if (!selectedFavorites.isEmpty()) {
            for (int i = 0; i < selectedFavorites.size(); i++) {
                // Sends one analytics event for each removed favorite.
                AnalyticsUtils.trackServiceAction("favorite_remove", null);
            }
            favoriteRepository.delete(selectedFavorites.toArray(new Favorite[selectedFavorites.size()])).subscribe();
        }
    }

    final void resetMultiselect() {
        multiselectActive = false;
        multiselectChecked = false;
        getViewState().disableMultiselect();
        getViewState().visibleMenuCheckbox(false);
        getViewState().visibleMenuDelete(false);
    }

    final void startMultiselect() {
        getViewState().visibleMenuCheckbox(true);
        getViewState().visibleMenuDelete(true);
        getViewState().enableMultiselect();
        multiselectActive = true;
        getViewState().checkedMenuCheckbox(multiselectChecked);
    }

    /**
     * When fast bet is on and the stored sum is above 0, sends a bet for the sum converted to
     * pennies. Otherwise, for example when the sum is 0, it saves the event to the coupon with the
     * current time.
     */
    final void placeFastBet(ViewModelGame item, MarketEvent event) {
        if (fastBetEnabled && fastBetSum > 0) {
            FastBetRequest request = new FastBetRequest(1,
                    privateDataManager,
                    FormatUtils.convertRubblesToPennies(fastBetSum),
                    false,
                    null,
                    event,
                    ViewUtils.isPhone(AppDelegate.getAppContext()));
            addDisposal(swarmRepository
                    .fetchFlowableSwarmData(request)
                    .flatMap(DoBetFabric::decode)
                    .compose(RxDecor::async)
                    .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                    .subscribe(new FastBetResultConsumer(this, item, event), RxDecor.error(getViewState())));
        } else {
            Coupon coupon = new Coupon(event.getId(), System.currentTimeMillis());
            couponRepository.insert(coupon).subscribe();
        }
    }

    /**
     * Sets only the sum; the enabled flag is left as it is.
     */
    public final void setFastBetSum(long sum) {
        fastBetSum = sum;
    }

    @Override
    public final void onFastBetUpdate(FastBetUpdateEvent event) {
        // Only update events of type 1 change the fast-bet settings; all other types are ignored.
        if (event.getType() == 1) {
            fastBetEnabled = event.isFastBetEnabled();
            fastBetSum = event.getBetSum();
        }
    }

    /**
     * Sorts newer games first: timestamps 200 and 100 give Long.compare(100, 200) = -1, so the
     * game with 200 comes first. Long.compare avoids the overflow that subtracting the timestamps
     * could cause.
     */
    static int compareByTimestampDesc(ViewModelGame first, ViewModelGame second) {
        long firstTimestamp = first.getGame().getTimestamp();
        long secondTimestamp = second.getGame().getTimestamp();
        return Long.compare(secondTimestamp, firstTimestamp);
    }

}
