/*
 * Closes the popup through its holder, with the close callback, when a fetched game is null; a
 * non-null game does nothing here.
 */
package com.evtetra.sportsbook.widget.popup;

import com.evtetra.sportsbook.models.Game;

import io.reactivex.functions.Consumer;

final class EmptyGameHandler implements Consumer<Game> {

    private final PopUpHolder holder;

    EmptyGameHandler(PopUpHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Game game) {
        if (game == null) {
            holder.close();
        }
    }
}
