/*
 * Keeps a list of announcements from a local DAO and a CMS source and gives it to subscribers
 * through a BehaviorSubject. Subscribing and disposing run helper objects that receive this
 * repository. startPolling loads the DAO list at once, then on a timer zips the CMS list with the
 * DAO list through AnnounceMerger and writes the result back to the DAO. Marking an announcement
 * read, updating and clearing run as fire-and-forget Completables whose errors are only logged.
 */
package com.evtetra.sportsbook.repository;

import android.annotation.SuppressLint;

import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.db.announce.AnnounceDao;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.CmsDataSource;
import com.evtetra.sportsbook.util.Logger;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AnnounceRepository {
    final AnnounceDao announceDao;
    private final CmsDataSource cmsDataSource;
    /**
     * Replays its latest list to each new subscriber; it is package-private, so helpers built with
     * this repository can reach it.
     */
    BehaviorSubject<List<Announce>> announcesSubject = BehaviorSubject.create();
    AtomicInteger refreshCounter = new AtomicInteger();
    private Disposable announcesDisposable;
    private Disposable pollDisposable;

    public AnnounceRepository(AnnounceDao announceDao, CmsDataSource cmsDataSource) {
        this.announceDao = announceDao;
        this.cmsDataSource = cmsDataSource;
    }


    /**
     * Every subscribe calls AnnounceStartConsumer and every dispose calls AnnounceStopAction, both
     * with this repository. BUFFER keeps every list that a slow consumer has not yet taken.
     */
    public Flowable<List<Announce>> getAnnounces() {
        return announcesSubject
                .doOnSubscribe(new AnnounceStartConsumer(this))
                .doOnDispose(new AnnounceStopAction(this))
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * A null announce is ignored; otherwise it is flagged read in memory and then written back
     * through updateAnnounce.
     */
    public void announceRead(Announce announce) {
        if (announce != null) {
            announce.setIsRead(true);
            updateAnnounce(announce);
        }
    }

    /**
     * The Disposable from subscribe is dropped, hence the lint suppression, and callers cannot
     * wait for the insert to finish.
     */
    @SuppressLint("CheckResult")
    public void updateAnnounce(Announce... announces) {
        Completable.fromAction(new AnnounceInsertAction(this, announces))
                .compose(RxDecor::async)
                .subscribe(() -> {}, Logger::e);
    }

    @SuppressLint("CheckResult")
    public void clearAnnounces() {
        Completable.fromAction(new AnnounceClearAction(this))
                .compose(RxDecor::async)
                .subscribe(() -> {}, Logger::e);
    }

    /**
     * Calling dispose() first cancels both earlier subscriptions, so a second call replaces the
     * DAO reader and the timer instead of adding more.
     */
    final void startPolling(long interval) {
        dispose();

        //Немедленно обновляем данные анонсов из базы
        announcesDisposable = announceDao.getAll()
                .compose(RxDecor::async)
                .subscribe(new AnnounceListConsumer(this));

        //Периодически обновляем данные анонсов
        Flowable<List<Announce>> loadObs = Flowable.zip(cmsDataSource.getAnnounce(), announceDao.getAll(), new AnnounceMerger(this));
        // The first tick comes after interval minutes and later ticks every 5 minutes; for
        // example, interval 0 gives ticks at 0, 5 and 10 minutes. Each tick goes through
        // AnnounceMapper with loadObs, which pairs the nth CMS list with the nth DAO list. The
        // merged list is stored, and errors go to AnnounceRetryConsumer.
        pollDisposable = Flowable.interval(interval, 5, TimeUnit.MINUTES)
                .flatMap(new AnnounceMapper(loadObs))
                .map(insertAnnounces)
                .compose(RxDecor::async)
                .subscribe(AnnounceTickConsumer.INSTANCE, new AnnounceRetryConsumer(this));
    }

    private Function<List<Announce>, List<Announce>> insertAnnounces = new Function<List<Announce>, List<Announce>>() {
        @Override
        public List<Announce> apply(List<Announce> announces) throws Exception {
            // Inserts the announces one by one and passes the same list on unchanged; an empty
            // list writes nothing.
            for (Announce announce : announces) {
                announceDao.insert(announce);
            }
            return announces;
        }
    };

    // Источник данных для каждого тика опроса
    static Publisher<List<Announce>> pollingSource(Flowable<List<Announce>> loadObs) throws Exception {
        return loadObs;
    }

    static void onPollingTick() throws Exception {
    }

    public void dispose() {
        RxDecor.dispose(pollDisposable);
        RxDecor.dispose(announcesDisposable);
    }

}
