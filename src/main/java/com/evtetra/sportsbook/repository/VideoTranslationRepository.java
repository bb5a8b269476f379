/*
 * Shares a polled map from game id to video translations among subscribers and attaches those
 * translations to games. getTranslationsMap wraps translationsSubject with
 * TranslationStartConsumer and TranslationStopAction, which count subscribers and start or stop a
 * five-minute HTTP poll. An error on the subject reaches subscribers as an empty map.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.VideoTranslation;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.HttpDataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoTranslationRepository {

    final HttpDataSource httpSource;

    Disposable translationConnection;
    BehaviorSubject<Map<Long, List<VideoTranslation>>> translationsSubject = BehaviorSubject.create();
    AtomicInteger subscriberCount = new AtomicInteger();

    public VideoTranslationRepository(HttpDataSource httpSource) {
        this.httpSource = httpSource;
    }

    public Flowable<Map<Long, List<VideoTranslation>>> getTranslationsMap() {
        return translationsSubject
                .doOnSubscribe(new TranslationStartConsumer(this))
                .doOnDispose(new TranslationStopAction(this))
                .toFlowable(BackpressureStrategy.LATEST)
                .onErrorReturn(new TranslationErrorMapper(this));
    }

    public ViewModelGame fetchViewModelWithTranslation(ViewModelGame viewModel, Map<Long, List<VideoTranslation>> translationsMap) {
        Game game = viewModel.getGame();
        // Mutates the Game inside the given view model and returns the same instance. A null game
        // or an unknown id leaves it unchanged, and a null map throws.
        if (game != null && translationsMap.keySet().contains(game.getId())) {
            game.setVideoTranslations(translationsMap.get(game.getId()));
        }
        return viewModel;
    }

    public void dispose() {
        // Disposes the poll without touching subscriberCount or the subject.
        RxDecor.dispose(translationConnection);
    }
}
