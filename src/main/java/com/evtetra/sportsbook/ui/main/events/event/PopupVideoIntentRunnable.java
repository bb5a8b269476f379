/*
 * Reads a stream URI and game arguments from an Intent and shows them in the popup player. It
 * records on the presenter whether the popup belongs to this screen's game and, if so, hides the
 * animation controller.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import android.content.Intent;
import android.net.Uri;

import com.evtetra.sportsbook.models.GameArgsForPlayer;

final class PopupVideoIntentRunnable implements Runnable {

    private final Intent intent;
    private final EventController controller;

    PopupVideoIntentRunnable(EventController controller, Intent intent) {
        this.controller = controller;
        this.intent = intent;
    }

    @Override
    public void run() {
        EventPresenter presenter = controller.presenter;
        Uri streamUri = intent.getParcelableExtra("com.evtetra.sportsbook.stream_uri");
        GameArgsForPlayer gameArgs = intent.getParcelableExtra("com.evtetra.sportsbook.game_args");
        // The game-args extra must be present or this dereference throws. The flag is true only
        // when the popup's game id equals the presenter's game id.
        presenter.popupVideoShown = gameArgs.getGameId() == presenter.gameId;
        presenter.getViewState().showPopupVideo(streamUri, gameArgs);
        if (presenter.popupVideoShown) {
            presenter.getViewState().hideAnimationController();
        }
    }
}
