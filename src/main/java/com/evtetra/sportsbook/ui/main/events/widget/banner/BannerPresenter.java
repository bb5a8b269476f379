/*
 * Runs one banner page. On the first attach it shows the image URL that matches the current
 * rotation. For a banner whose target type is "game" it also subscribes to games and saved coupon
 * ids, reads the stored fast-bet amount and switch, and listens for fast-bet updates. The view has
 * up to three market-event cards: a click removes the event from the coupon, places a fast bet for
 * betSum, or adds the event to the coupon. updateMarketEventStates marks each card active when its
 * event id is in activatedEventIds.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import android.net.Uri;

import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.db.SavedDto;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.models.Banner;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.request.FastBetRequest;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.BannersRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.DoBetFabric;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.orientation.SimpleOrientationEventListener;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.OnFastBetUpdateListener;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BannerPresenter extends BasePresenter<BannerView> implements OnFastBetUpdateListener {

    /**
     * Set only by onRotationChanged; updateBannerImage compares it with LANDSCAPE and PORTRAIT.
     */
    private SimpleOrientationEventListener.Rotation rotation;

    private final BannersRepository bannersRepository;
    private final SwarmRepository swarmRepository;
    private final CouponRepository couponRepository;
    private final PrivateDataManager privateDataManager;
    private final FastBetEventManager fastBetEventManager;
    final AuthDelegate authDelegate;
    /**
     * Makes the setup in attachView run once per attach; detachView clears it, so a later attach
     * runs the setup and opens its subscriptions again.
     */
    private boolean attached;

    Banner banner;
    int position;

    /**
     * Read by position 0 to 2 to match the three market-event cards, in handleMarketEventClick and
     * updateMarketEventStates.
     */
    List<MarketEvent> marketEvents = new ArrayList<>();
    /**
     * Ids treated as already in the coupon; a click on one of these events deletes its coupon
     * instead of betting or adding.
     */
    Set<Long> activatedEventIds = new HashSet<>();

    boolean visible = false;

    /**
     * Stays null until a game is loaded; both tracking methods skip while it is null.
     */
    ViewModelGame viewModelGame;

    /**
     * Fast-bet amount before conversion to pennies; a click places a fast bet only while this is
     * above zero and fastBetEnabled is true.
     */
    long betSum;
    private boolean fastBetEnabled;

    public BannerPresenter(SwarmRepository swarmRepository,
                           CouponRepository couponRepository,
                           PrivateDataManager privateDataManager,
                           AuthDelegate authDelegate,
                           FastBetEventManager fastBetEventManager,
                           BannersRepository bannersRepository,
                           Banner banner,
                           int position) {
        this.swarmRepository = swarmRepository;
        this.couponRepository = couponRepository;
        this.privateDataManager = privateDataManager;
        this.authDelegate = authDelegate;
        this.fastBetEventManager = fastBetEventManager;
        this.banner = banner;
        this.bannersRepository = bannersRepository;
        this.position = position;
    }

    @Override
    public void attachView(BannerView view) {
        super.attachView(view);
        if (!attached) {
            attached = true;

            // Runs before the target type check, so every banner type gets its image.
            updateBannerImage();

            // Only banners that target a game need games, coupon ids and fast-bet settings; any
            // other banner only shows its image.
            if ("game".equals(banner.getTargetType())) {
                fastBetEventManager.addListener(this);

                addDisposal(bannersRepository.fetchGames()
                        .subscribe(new BannerGameConsumer(this), Logger::e));

                addDisposal(couponRepository.getAll()
                        .map(SavedDto::getIds)
                        .subscribe(new BannerCouponsConsumer(this), Logger::e));

                // Seeds the fast-bet amount and switch from stored data; onFastBetUpdate and
                // setFastBetSum change them later.
                betSum = privateDataManager.retrieveFastBet();
                fastBetEnabled = privateDataManager.retrieveFastBetState();
            }
        }
    }

    @Override
    public void detachView(BannerView view) {
        attached = false;
        super.detachView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in attachView; because it runs on destroy and not on detach, the
        // banner keeps getting fast-bet updates while detached.
        fastBetEventManager.removeListener(this);
    }

    public void onRotationChanged(SimpleOrientationEventListener.Rotation rotation) {
        this.rotation = rotation;
        updateBannerImage();
    }

    private void updateBannerImage() {
        // A banner sent without urls has no image to show.
        if (banner.getUrls() == null) {
            return;
        }
        // Landscape and portrait each use their own URL; any other rotation value leaves the image
        // as it was.
        if (rotation.equals(SimpleOrientationEventListener.Rotation.LANDSCAPE)) {
            getViewState().setBannerImage(Uri.parse(banner.getUrls().getLandscape()));
        } else if (rotation.equals(SimpleOrientationEventListener.Rotation.PORTRAIT)) {
            getViewState().setBannerImage(Uri.parse(banner.getUrls().getPortrait()));
        }
    }

    /**
     * Maps the clicked card to an event: first card to index 0, second to 1, third to 2. Any other
     * id throws IllegalArgumentException, and a card with no event at its index throws from get.
     */
    final void handleMarketEventClick(int viewId) {
        MarketEvent marketEvent;
        switch (viewId) {
            case R.id.cvFirstMarketEvent:
                marketEvent = marketEvents.get(0);
                break;
            case R.id.cvSecondMarketEvent:
                marketEvent = marketEvents.get(1);
                break;
            case R.id.cvThirdMarketEvent:
                marketEvent = marketEvents.get(2);
                break;
            default:
                throw new IllegalArgumentException("Unknown view id");
        }

        // Tracked before the action, so the click is recorded whichever branch follows.
        AnalyticsUtils.trackBannerClick(authDelegate.peekUserId(), viewModelGame, marketEvent);

        // Already in the coupon: remove it; otherwise place a fast bet if enabled, else add to the coupon
        if (activatedEventIds.contains(marketEvent.getId())) {
            // Removal builds a Coupon from the event id and 0L; delete errors go to
            // ErrorLogConsumer.
            addDisposal(couponRepository.delete(new Coupon(marketEvent.getId(), 0L))
                    .subscribe(() -> {}, new ErrorLogConsumer(this)));
        } else if (betSum > 0 && fastBetEnabled) {
            // The amount goes through FormatUtils.convertRubblesToPennies and is cast to int; the
            // request also carries whether the device is a phone.
            FastBetRequest request = new FastBetRequest(1, privateDataManager,
                    (int) FormatUtils.convertRubblesToPennies(betSum),
                    false, null, marketEvent, ViewUtils.isPhone(AppDelegate.getAppContext()));
            // The response is decoded by DoBetFabric.decode and a loading state keyed by the
            // request id is shown through RxDecor.loading. Success goes to BannerFastBetConsumer
            // with the clicked event, and errors go to RxDecor.error on the view state.
            addDisposal(swarmRepository.fetchFlowableSwarmData(request)
                    .flatMap(DoBetFabric::decode)
                    .compose(RxDecor::async)
                    .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                    .subscribe(new BannerFastBetConsumer(this, marketEvent), RxDecor.error(getViewState())));
        } else {
            // Adds the event to the coupon, stamped with the current time.
            Coupon coupon = new Coupon(marketEvent.getId(), System.currentTimeMillis(), true);
            couponRepository.insert(coupon).subscribe();
        }
    }

    final void updateMarketEventStates() {
        if (!marketEvents.isEmpty()) {
            // With no activated ids all three cards are cleared, even when there are fewer than
            // three events.
            if (activatedEventIds.isEmpty()) {
                getViewState().setFirstMarketEventActivated(false);
                getViewState().setSecondMarketEventActivated(false);
                getViewState().setThirdMarketEventActivated(false);
            } else {
                // This branch reads positions 0 and 1, so it needs at least two events; the third
                // card is set only when a third event exists. Example: events with ids [5, 7] and
                // activated {7} set the first card false and the second true, and leave the third
                // card's state unchanged.
                getViewState().setFirstMarketEventActivated(activatedEventIds.contains(marketEvents.get(0).getId()));
                getViewState().setSecondMarketEventActivated(activatedEventIds.contains(marketEvents.get(1).getId()));
                if (marketEvents.size() > 2) {
                    getViewState().setThirdMarketEventActivated(activatedEventIds.contains(marketEvents.get(2).getId()));
                }
            }
        }
    }

    /**
     * Changes only the amount; fastBetEnabled keeps its value.
     */
    public void setFastBetSum(long fastBetSum) {
        betSum = fastBetSum;
    }

    @Override
    public void onFastBetUpdate(FastBetUpdateEvent event) {
        // Only type 1 events change the fast-bet amount and switch; any other type is ignored.
        if (event.getType() == 1) {
            betSum = event.getBetSum();
            fastBetEnabled = event.isFastBetEnabled();
        }
    }

    /**
     * Only a game banner whose game has loaded is tracked.
     */
    final void trackBannerDisplay() {
        if (viewModelGame != null) {
            AnalyticsUtils.trackBannerDisplay(authDelegate.peekUserId(), viewModelGame.getGame());
        }
    }

    /**
     * A click on the banner itself, outside the market events, is tracked with no event.
     */
    final void trackBannerClick() {
        if (viewModelGame != null) {
            AnalyticsUtils.trackBannerClick(authDelegate.peekUserId(), viewModelGame, null);
        }
    }

    /**
     * Becoming visible asks the view to check its visibility; becoming hidden only records the
     * flag.
     */
    final void setVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            getViewState().checkViewVisibility();
        }
    }
}
