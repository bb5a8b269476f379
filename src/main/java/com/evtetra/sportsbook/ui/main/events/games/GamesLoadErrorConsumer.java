/*
 * Logs a load failure and then still loads the games, passing an empty translation map so the list
 * can appear without translation data.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import com.evtetra.sportsbook.util.Logger;

import io.reactivex.functions.Consumer;

import java.util.Collections;

final class GamesLoadErrorConsumer implements Consumer<Throwable> {
    private final GamesPresenter presenter;

    @Override
    public final void accept(Throwable throwable) {
        Logger.e(throwable);
        presenter.loadGamesWithTranslations(Collections.emptyMap());
    }

    GamesLoadErrorConsumer(GamesPresenter presenter) {
        this.presenter = presenter;
    }
}
