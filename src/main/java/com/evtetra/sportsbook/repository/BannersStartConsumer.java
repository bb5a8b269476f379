package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.util.Logger;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Section and resolution are fixed when the consumer is built; a later subscriber with other values
 * shares the poll started by the first.
 */
final class BannersStartConsumer implements Consumer {

    private final BannersRepository repository;

    private final String sectionKey;

    private final String lang;

    BannersStartConsumer(BannersRepository repository, String sectionKey, String lang) {
        this.repository = repository;
        this.sectionKey = sectionKey;
        this.lang = lang;
    }

    @Override
    public final void accept(Object ignored) {
        // The first subscriber starts reloading the banners every five minutes.
        if (repository.requestCounter.getAndIncrement() == 0) {
            // Fetches at once and then every five minutes. Errors are only logged, and polling
            // starts again five minutes after one.
            repository.gamesDisposable = Flowable.interval(0, 5, TimeUnit.MINUTES)
                    .flatMap(new BannersFetchMapper(repository, sectionKey, lang))
                    .retryWhen((Function<Flowable<Throwable>, Publisher<?>>) errors -> errors
                            .doOnNext(Logger::e)
                            .delay(5, TimeUnit.MINUTES))
                    .subscribe((Consumer<List>) repository.bannersSubject::onNext,
                            (Consumer<Throwable>) Logger::e);
        }
    }
}
