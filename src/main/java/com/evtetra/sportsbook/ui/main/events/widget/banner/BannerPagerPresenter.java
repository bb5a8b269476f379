/*
 * Drives a banner pager. On the first attach it fetches banners for the stored device type and
 * resolution through RxDecor.async and hands them to BannersLoadConsumer. It also starts a
 * main-thread timer that calls MoveToNextBannerConsumer every four seconds until
 * ActiveBannerPredicate returns true. A user swipe restarts that timer so the countdown begins
 * again, and every subscription is handed to addDisposal from BasePresenter.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.repository.BannersRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerPagerPresenter extends BasePresenter<BannerPagerView> {

    final BannersRepository bannersRepository;
    @BannersRepository.DeviceType
    private String deviceType;
    private String resolution;
    SwarmRepository swarmRepository;
    List<SportEvent> sportEvents;

    boolean untilCondition = false;

    /**
     * Guards attachView so the fetch and the timer start once per attach cycle; detachView clears
     * it, so attaching again fetches banners again and starts another timer.
     */
    private boolean bannersLoaded;
    /**
     * The current auto-swipe timer; onUserSwipe disposes it before scheduling a replacement.
     */
    private Disposable swipeTimer;

    Disposable subscription;

    BannerPagerPresenter(BannersRepository bannersRepository,
                         @BannersRepository.DeviceType String deviceType,
                         String resolution,
                         SwarmRepository swarmRepository) {
        this.bannersRepository    = bannersRepository;
        this.deviceType           = deviceType;
        this.resolution            = resolution;
        this.swarmRepository      = swarmRepository;
    }

    @Override public void attachView(BannerPagerView view) {
        super.attachView(view);
        if (!bannersLoaded) {
            bannersLoaded = true;

            addDisposal(this.bannersRepository.fetchBanners(deviceType,  resolution)
                    .compose(RxDecor::async)
                    .subscribe(new BannersLoadConsumer(this), Logger::e));

            scheduleSwipe();
        }
    }

    // Periodically advances the pager to the next banner every 4 seconds
    private void scheduleSwipe() {
        // The first tick comes after four seconds, then one every four; takeUntil still delivers
        // the tick on which ActiveBannerPredicate returns true to MoveToNextBannerConsumer, then
        // ends the timer.
        swipeTimer = Flowable.interval(4L, 4L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .takeUntil(new ActiveBannerPredicate(this))
                .subscribe(new MoveToNextBannerConsumer(this));
        addDisposal(swipeTimer);
    }

    @Override public void detachView(BannerPagerView view) {
        bannersLoaded = false;
        RxDecor.dispose(subscription);
        super.detachView(view);
    }

    /**
     * Disposing before rescheduling keeps one timer and resets the wait: a swipe 3 seconds after a
     * tick puts the next auto-advance 4 seconds after the swipe, not 1.
     */
    public void onUserSwipe() {
        if (swipeTimer != null) {
            swipeTimer.dispose();
        }
        scheduleSwipe();
    }

    /**
     * This and initResolution only affect the next fetch, which attachView makes only while
     * bannersLoaded is false.
     */
    public void initDevType(@BannersRepository.DeviceType String devType) {
        this.deviceType = devType;
    }

    public void initResolution(String resolution) {
        this.resolution = resolution;
    }

    public void initUntilCondition(boolean untilCondition) {
        this.untilCondition = untilCondition;
    }
}
