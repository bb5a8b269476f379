/*
 * Serves banner lists and a cache of game view models to subscribers through BehaviorSubjects.
 * Subscribing to banners runs BannersStartConsumer with this repository, the device type and the
 * qualifier; disposing runs BannersStopAction. The games cache exists only after fetchGames
 * creates it, and cacheGames feeds it.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.models.Banner;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.source.CmsDataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannersRepository {

    public static final String TABLET = "tablet";
    public static final String PHONE = "phone";

    final AtomicInteger requestCounter = new AtomicInteger();
    final CmsDataSource cmsDataSource;

    BehaviorSubject<List<Banner>> bannersSubject = BehaviorSubject.create();
    BehaviorSubject<List<ViewModelGame>> cachedGames;

    Disposable gamesDisposable;

    public BannersRepository(CmsDataSource cmsDataSource) {
        this.cmsDataSource = cmsDataSource;
    }

    /**
     * Each subscription passes its own deviceType and qualifier to the start helper, but all
     * subscribers share one subject and see the same latest banner list.
     */
    public Flowable<List<Banner>> fetchBanners(@DeviceType String deviceType, String qualifier) {
        return bannersSubject
                .doOnSubscribe(new BannersStartConsumer(this, deviceType, qualifier))
                .doOnDispose(new BannersStopAction(this))
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Before fetchGames has created the subject, the list is silently dropped. After that, the
     * list becomes the value replayed to later subscribers.
     */
    public void cacheGames(List<ViewModelGame> cachedGames) {
        if (this.cachedGames != null) {
            this.cachedGames.onNext(cachedGames);
        }
    }

    public Flowable<List<ViewModelGame>> fetchGames() {
        if (cachedGames == null) {
            cachedGames = BehaviorSubject.create();
        }
        // LATEST keeps only the newest games list for a slow consumer.
        return cachedGames.toFlowable(BackpressureStrategy.LATEST);
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface DeviceType {}
}
