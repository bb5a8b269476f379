/*
 * Holds the fast bet state (enabled flag, sum, and whether coupons exist) and keeps it in step
 * with persistent storage and the shared event manager. On first attach it registers as a
 * listener, loads the stored values, subscribes to coupons and applies the stored state.
 * applyFastBetState and the auth callbacks decide what the view shows, and each decision is saved
 * and broadcast through persistAndNotify. A CANCEL event with sum 0 from elsewhere turns the
 * switch off.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.disposables.Disposable;

public class FastBetSwitchPresenter extends BasePresenter<FastBetSwitchView> implements OnFastBetUpdateListener {
    /**
     * Package-private so the layout and auth callbacks in this package can read and change state
     * directly.
     */
    AuthDelegate authDelegate;

    PrivateDataManager privateDataManager;
    private final CouponRepository couponRepository;
    private final FastBetEventManager eventManager;

    boolean fastBetEnabled;
    /**
     * Set from the coupon stream; false until its first emission.
     */
    boolean hasNoCoupons;

    long fastBetSum;

    /**
     * True only during the applyFastBetState call made from onFirstViewAttach, which stops a
     * stored sum alone from enabling fast bet at startup.
     */
    private boolean initialAttach = true;

    private Disposable couponsDisposable = null;

    FastBetSwitchPresenter(AuthDelegate authDelegate, PrivateDataManager privateDataManager,
                                  CouponRepository couponRepository, FastBetEventManager eventManager) {
        this.authDelegate = authDelegate;
        this.privateDataManager = privateDataManager;
        this.couponRepository = couponRepository;
        this.eventManager = eventManager;
    }

    @Override
    protected void onFirstViewAttach() {
        // Registered once here and removed in onDestroy.
        eventManager.addListener(this);
        fastBetSum = privateDataManager.retrieveFastBet();
        fastBetEnabled = privateDataManager.retrieveFastBetState();
        loadCoupons();
        applyFastBetState(false);
        initialAttach = false;
    }

    @Override
    public void attachView(FastBetSwitchView view) {
        super.attachView(view);

        // Resubscribes only when there is no live coupon subscription, so repeated attaches do not
        // stack subscriptions.
        if (couponsDisposable == null || couponsDisposable.isDisposed()) {
            loadCoupons();
        }
    }

    private void loadCoupons() {
        // Each emission updates hasNoCoupons through CouponsEmptyConsumer, and errors go to the
        // logger. The subscription is registered with BasePresenter's disposables.
        couponsDisposable = couponRepository.getAll()
                .subscribe(new CouponsEmptyConsumer(this), Logger::e);
        addDisposal(couponsDisposable);
    }

    /**
     * Example: a stored sum of 500 with enabled false, after the first attach and an argument of
     * false, takes the second branch and switches on with 500 shown. During the first attach the
     * same input takes the last branch and stays off. A sum of 0 with an argument of true opens
     * the fast bet screen.
     */
    final void applyFastBetState(boolean openFastBetScreenIfNeed) {
        // Storage is always reread first, so values saved by another widget or screen override
        // this presenter's fields.
        fastBetSum = privateDataManager.retrieveFastBet();
        fastBetEnabled = privateDataManager.retrieveFastBetState();

        // если быстрая ставка включена и есть сумма, выставляем ее
        if (fastBetSum != 0 && fastBetEnabled && !openFastBetScreenIfNeed) {
            getViewState().enableFastBet(fastBetSum);
            getViewState().setFastBetSum(fastBetSum);
            // если быстрая ставка не включена, но есть сумма и это не первое подключение FastBetSwitchLayout, то сразу включаем
        } else if (!initialAttach && fastBetSum != 0 && !fastBetEnabled) {
            // Outside the first attach, a stored sum on its own is enough to switch fast bet on.
            fastBetEnabled = true;
            getViewState().enableFastBet(fastBetSum);
            getViewState().setFastBetSum(fastBetSum);
            // нужно открыть экран ставок
        } else if (openFastBetScreenIfNeed) {
            // Enabled is recorded before the screen opens; the switch itself is not moved here.
            fastBetEnabled = true;
            getViewState().openFastBetScreen();
        } else {
            fastBetEnabled = false;
            getViewState().setFastBetSum(fastBetSum);
            getViewState().disableFastBet(fastBetSum);
        }

        // Every branch ends by saving and broadcasting, and that includes this presenter, which
        // ignores ACTION events.
        persistAndNotify();
    }

    final void persistAndNotify() {
        privateDataManager.saveFastBet(fastBetSum);
        privateDataManager.saveFastBetState(fastBetEnabled);
        // Sent as ACTION; onFastBetUpdate below acts only on CANCEL.
        eventManager.sendEvent(new FastBetUpdateEvent(FastBetUpdateEvent.ACTION, fastBetSum, fastBetEnabled));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters so the shared manager stops holding and calling this presenter.
        eventManager.removeListener(this);
    }

    @Override
    public void onFastBetUpdate(FastBetUpdateEvent event) {
        // Only a cancel with sum 0 switches fast bet off. The sum and storage are left untouched
        // and nothing is rebroadcast.
        if (event.getType() == FastBetUpdateEvent.CANCEL && event.getBetSum() == 0L) {
            fastBetEnabled = false;
            getViewState().disableFastBet(fastBetSum);
        }
    }
}
