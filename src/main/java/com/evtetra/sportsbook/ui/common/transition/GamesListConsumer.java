/*
 * Handles the fetched game list for a game transition: it ends the pending load, finds the game
 * whose id equals the banner's target id and opens the game screen with as much detail as it
 * found.
 */
package com.evtetra.sportsbook.ui.common.transition;

import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.main.events.event.EventController;

import io.reactivex.functions.Consumer;

import java.util.List;

final class GamesListConsumer implements Consumer {
    private final TargetTransitionPresenter presenter;
    private final String screenName;

    @Override
    public final void accept(Object o) {
        List<ViewModelGame> games = (List) o;
        // Disposing the shared subscription here means the list is handled only once.
        RxDecor.dispose(presenter.disposable);
        ViewModelGame game = null;
        long gameId = Long.parseLong(presenter.band.getTargetId());
        // The first game with a matching id wins; with no match, only the parsed id goes into the
        // bundle.
        for (ViewModelGame vm : games) {
            if (vm.getId() == gameId) {
                game = vm;
                break;
            }
        }
        if (game != null) {
            presenter.getViewState().showScreen(screenName, EventController.makeBundle(game.getCompetition().getName(), game.getId(), game.getSportEvent().getId(), true));
        } else {
            presenter.getViewState().showScreen(screenName, EventController.makeBundle(gameId, true));
        }
    }

    GamesListConsumer(TargetTransitionPresenter presenter, String screenName) {
        this.presenter = presenter;
        this.screenName = screenName;
    }
}
