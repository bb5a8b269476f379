/*
 * Runs the main screen: it switches bottom tabs, puts some of them behind an authorisation check,
 * and keeps coupon and favourite event data, announcements, the account badge and a pop-up video
 * player in step with the view. On each attachView it subscribes to the coupon and favourite
 * repositories. When their contents change, it drops the previous swarm subscription and opens a
 * new one whose results pass through helper functions built with this presenter. Logged-in users
 * also get a once-a-minute update poll. Cached event lists are emptied on detach, and the swarm
 * connection is closed on destroy, while popUpViewModel and currentTab survive from one attach to
 * the next.
 */
package com.evtetra.sportsbook.ui.main.base;

import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.db.SavedDto;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.db.favorite.Favorite;
import com.evtetra.sportsbook.db.favorite.FavoriteRepository;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.PopUpViewModel;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.swarm.request.CouponRequest;
import com.evtetra.sportsbook.repository.AnnounceRepository;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.favorite.FavoriteRequest;
import com.evtetra.sportsbook.ui.update.AccountNotificationManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainPresenter extends BasePresenter<MainView> {

    final FavoriteRepository favoriteRepository;
    final CouponRepository couponRepository;
    final AnnounceRepository announceRepository;
    final SwarmRepository swarmRepository;
    private final AuthDelegate authDelegate;
    private final HttpRepository httpRepository;
    private final PrivateDataManager privateDataManager;

    /**
     * Starts at -1 so the first selectTab call always differs from it and navigates, with -1
     * passed to the view as the old tab.
     */
    int currentTab = -1;

    /**
     * Last non-empty favourites list accepted from the repository; only its size is compared
     * against new emissions.
     */
    List<Favorite> favorites = new ArrayList<>();

    /**
     * Last coupon list accepted; new emissions are compared with it by content to decide whether
     * the swarm request must be rebuilt.
     */
    List<Coupon> coupons = new ArrayList<>();

    List<SportEvent> sportEvents = new ArrayList<>();

    List<SportEvent> favoriteSportEvents = new ArrayList<>();

    /**
     * Holds the single running coupon swarm subscription; it is disposed before any replacement so
     * two coupon fetches never run side by side.
     */
    private Disposable couponsDisposable;
    private Disposable favoritesDisposable;

    private AccountNotificationManager accountNotificationManager;

    /**
     * Kept across detach and attach so attachView can show the pop-up again while its attached
     * flag is set.
     */
    private PopUpViewModel popUpViewModel;

    /**
     * Combined with the stored fast-bet state in checkFastBetEnable to choose between the dialog
     * and the fast-bet screen.
     */
    boolean fastBetEnabled;

    MainPresenter(
            final AuthDelegate authDelegate,
            FavoriteRepository favoriteRepository,
            CouponRepository couponRepository,
            AnnounceRepository announceRepository,
            HttpRepository httpRepository,
            SwarmRepository swarmRepository,
            PrivateDataManager privateDataManager
    ) {
        this.authDelegate = authDelegate;

        this.favoriteRepository = favoriteRepository;
        this.couponRepository = couponRepository;
        this.announceRepository = announceRepository;
        this.httpRepository = httpRepository;
        this.swarmRepository = swarmRepository;
        this.privateDataManager = privateDataManager;
    }

    @Override
    protected void onFirstViewAttach() {
        // The events tab is not in the authorised set in selectTab, so with currentTab at -1 this
        // navigates at once, without an auth prompt.
        final int startTab = R.id.action_events;

        selectTab(startTab, null);
    }

    @Override
    public void attachView(MainView view) {
        super.attachView(view);

        //если пользователь авторизован, то не показываем кнопку выхода из гостевого режима
        if (authDelegate.isLoggedIn()) {
            getViewState().hideGuestButton();
        } else {
            getViewState().showGuestButton();
        }

        //обрабатываем купоны
        addDisposal(couponRepository
                .getAll()
                .doOnNext(new CouponBadgeConsumer(this))
                .subscribe(
                        cs -> {
                            //если пришел пустой список купонов
                            if (cs == null || cs.isEmpty()) {
                                RxDecor.dispose(couponsDisposable);

                                //очищаем список купонов
                                coupons.clear();
                            } else {
                                //обрабатываем, только если список купонов реально изменился
                                //(добавился или удалился какой-то купон)

                                boolean changed;

                                //если размеры списка равны, то проверяем на идентичность по содержимому
                                if (coupons.size() == cs.size()) {
                                    boolean continues = false;

                                    // Each old coupon must equal some new one. For example, old
                                    // [A, B] and new [B, C]: A matches nothing, so continues stays
                                    // false, the outer loop breaks and changed becomes true.
                                    for (Coupon cp : coupons) {
                                        continues = false;

                                        for (Coupon ccp : cs) {
                                            if (cp.equals(ccp)) {
                                                continues = true;
                                                break;
                                            }
                                        }

                                        if (!continues) {
                                            break;
                                        }
                                    }

                                    changed = !continues;
                                } else {
                                    changed = true;
                                }

                                // Returning here leaves the current coupon subscription running
                                // untouched.
                                if (!changed) {
                                    return;
                                }

                                RxDecor.dispose(couponsDisposable);

                                // The copy becomes the list that the next emission is compared
                                // against.
                                coupons = new ArrayList<>(cs);
                                sportEvents.clear();

                                // The request carries the ids of the new coupons; the results pass
                                // through SwarmDiffMapper and then ListTransformer, run through
                                // RxDecor::async, and CouponDeleteConsumer also receives the
                                // emitted list cs.
                                CouponRequest couponRequest = new CouponRequest(SavedDto.getIds(coupons));
                                couponsDisposable = swarmRepository
                                        .fetchFlowableSwarmData(couponRequest)
                                        .map(new SwarmDiffMapper(this))
                                        .map(new ListTransformer(this))
                                        .compose(RxDecor::async)
                                        .doOnNext(new CouponDeleteConsumer(this, cs))
                                        .subscribe();

                                // Registering it as well lets it be disposed together with the
                                // presenter's other subscriptions, not only when the coupon list
                                // changes.
                                addDisposal(couponsDisposable);
                            }
                        },
                        t -> RxDecor.errorNoAction(getClass(), t)
                ));

        //обрабатываем любимые события
        addDisposal(favoriteRepository
                .getAll()
                .subscribe(
                        fv -> {
                            //проверяем, чтобы пришедший список любимых событий не совпадал с существующим
                            //идентичность проверяется только по длине

                            //если список любимых не пуст и его длинна не равна текущей,
                            //то обновляем список любимых
                            if (favorites.size() != fv.size() && !fv.isEmpty()) {
                                favorites.clear();
                                favorites.addAll(fv);

                                // The previous favourites subscription must stop before the new
                                // one is assigned, or results for the old id set would keep
                                // arriving.
                                RxDecor.dispose(favoritesDisposable);

                                favoriteSportEvents.clear();

                                // The HashSet drops duplicate ids before the request is built.
                                FavoriteRequest favoriteRequest =
                                        new FavoriteRequest(new HashSet<>(SavedDto.getIds(favorites)));

                                favoritesDisposable = swarmRepository
                                        .fetchFlowableSwarmData(favoriteRequest)
                                        .map(new SportEventDiffFunction(this))
                                        .map(new PresenterListFunction(this))
                                        .compose(RxDecor::async)
                                        .doOnNext(new FavoritesInsertConsumer(this))
                                        .subscribe();

                                addDisposal(favoritesDisposable);
                            }

                            //отображаем счетчик в зависимости от того пуст ли список любимых событий
                            if (fv.size() == 0) {
                                // Dropping the running favourites subscription stops results for
                                // removed favourites from arriving after the list is cleared.
                                RxDecor.dispose(favoritesDisposable);
                                favoriteSportEvents.clear();

                                // Resetting favorites to size 0 means the next non-empty list
                                // always differs in size and starts a fresh fetch.
                                favorites.clear();
                                getViewState().removeFavoritesBadge();
                            } else {
                                // The badge is shown for any non-empty list, even one whose size
                                // did not change and so started no fetch.
                                getViewState().showFavoritesBadge();
                            }
                        },
                        t -> RxDecor.errorNoAction(getClass(), t)
                ));

        //запускаем регулярное получение обновлений для пользователя
        String authToken = authDelegate.peekAuthToken();
        // Polling needs both a logged-in state and a non-empty token; the token is read once here,
        // and the poll's first tick comes one minute after attach.
        if (authDelegate.isLoggedIn() && !TextUtils.isEmpty(authToken)) {
            addDisposal(Flowable
                    .interval(1, TimeUnit.MINUTES)
                    .flatMap(new WhatsUpFetcher(this, authToken))
                    .subscribe());
        }

        //обрабатываем объявления
        addDisposal(announceRepository
                .getAnnounces()
                .subscribe(
                        new ImportantAnnounceConsumer(this),
                        t -> RxDecor.errorNoAction(getClass(), t)
                ));

        // A new manager is built on every attach, bound to this view state; detachView removes its
        // subscription.
        accountNotificationManager = new AccountNotificationManager(getViewState(), httpRepository);

        //обновляем значок аккаунта
        accountNotificationManager.updateAccountBadge();

        // currentTab keeps its value across detach, so a reattached view restores the announce
        // layout for the tab last shown.
        getViewState().handleAnnounceLayoutVisibility(currentTab);

        // Shows the pop-up video again after reattach, unless onPopUpVideoClose has cleared its
        // attached flag.
        if (popUpViewModel != null && popUpViewModel.isAttached()) {
            getViewState().showPopUpVideo(popUpViewModel);
        }
    }

    /**
     * Choosing the tab already shown does nothing, and the runnable is not run. For protected
     * tabs, currentTab changes only when performAuthAction runs the navigation callback; failures
     * go to AuthFailureRollback.
     */
    final void selectTab(final int tabId, final Runnable runnable) {
        if (currentTab != tabId) {

            //данные вкладки необходимо защитить авторизацией
            if (tabId == R.id.action_account
                    || tabId == R.id.action_favourites
                    || tabId == R.id.action_paris) {
                authDelegate.performAuthAction(
                        () -> navigateToTab(tabId, runnable),
                        getViewState(),
                        new AuthFailureRollback(this)
                );
            } else {
                navigateToTab(tabId, runnable);
            }
        }
    }

    final void navigateToTab(int tabId, Runnable runnable) {
        // The old value is saved before it is overwritten so the view receives both ends of the
        // switch, for example -1 to the events tab on first attach.
        int oldTab = currentTab;
        currentTab = tabId;
        getViewState().navigateFromTo(oldTab, currentTab, runnable);
    }

    @Override
    public void detachView(MainView view) {
        // With coupons emptied, the next attach treats any non-empty coupon emission as changed
        // and rebuilds the coupon request.
        sportEvents.clear();
        coupons.clear();
        favoriteSportEvents.clear();
        super.detachView(view);
        accountNotificationManager.removeSubscription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the swarm connection once the presenter is destroyed, after the base class
        // cleanup has run.
        swarmRepository.closeConnection();
    }

    public void onPopUpVideoClose() {
        if (popUpViewModel != null) {
            // Zeroing the size, clearing the coordinates and unsetting attached stops attachView
            // and checkPopUpStateOnConnectionChanged from acting on a closed player.
            popUpViewModel.setContainerHeight(0);
            popUpViewModel.setContainerWidth(0);
            popUpViewModel.setAttached(false);
            popUpViewModel.setCoordinates(null);
        }
    }

    public void setPopUpViewModel(Uri uri, GameArgsForPlayer gameArgsForPlayer) {
        // Replaces the model without showing it; showPopUpVideo below replaces it and also shows
        // it.
        popUpViewModel = new PopUpViewModel(gameArgsForPlayer, uri);
    }

    public void showPopUpVideo(Uri uri, GameArgsForPlayer gameArgsForPlayer) {
        popUpViewModel = new PopUpViewModel(gameArgsForPlayer, uri);
        getViewState().showPopUpVideo(popUpViewModel);
    }

    public void savePopUpCurrentData(
            Point coordinates,
            int previousScreenWidth,
            int previousScreenHeight,
            int containerWidth,
            int containerHeight,
            int previousBottomBorder,
            float scaleFactor) {
        // Saves the player's last geometry and scale into the model; it does nothing when no
        // pop-up model exists.
        if (popUpViewModel != null) {
            popUpViewModel.setCoordinates(coordinates);
            popUpViewModel.setPreviousScreenWidth(previousScreenWidth);
            popUpViewModel.setPreviousScreenHeight(previousScreenHeight);
            popUpViewModel.setContainerWidth(containerWidth);
            popUpViewModel.setContainerHeight(containerHeight);
            popUpViewModel.setScaleFactor(scaleFactor);
            popUpViewModel.setPreviousBottomBorder(previousBottomBorder);
        }
    }

    public void checkFastBetEnable() {
        // The dialog appears only when fastBetEnabled is true and the stored state is false; the
        // other three combinations open the fast-bet screen.
        if (fastBetEnabled && !privateDataManager.retrieveFastBetState()) {
            getViewState().showFastBetDisabledDialog();
        } else {
            getViewState().showFastBetScreen();
        }
    }

    public void checkPopUpStateOnConnectionChanged(boolean isInternetAvailable) {
        // Only a lost connection while the pop-up is attached removes the container; a restored
        // connection changes nothing here.
        if (popUpViewModel != null && popUpViewModel.isAttached() && !isInternetAvailable) {
            getViewState().removePopUpContainer();
        }
    }

    //собирает игры всех соревнований во всех регионах переданных событий
    static List extractGames(List<SportEvent> sportEvents) {
        // Raw list: it holds whatever each competition's getGames returns, in event, region and
        // competition order.
        List games = new ArrayList<>();
        for (SportEvent event : sportEvents) {
            // Events without regions add nothing; an empty input list gives an empty result.
            if (event.getRegions() != null) {
                Iterator<Region> iterator = event.getRegions().iterator();
                while (iterator.hasNext()) {
                    for (Competition competition : iterator.next().getCompetitions()) {
                        games.addAll(competition.getGames());
                    }
                }
            }
        }
        return games;
    }
}
