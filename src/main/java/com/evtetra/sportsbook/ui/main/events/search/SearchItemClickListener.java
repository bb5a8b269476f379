/*
 * Forwards a click on a search row to the holder's clickListener, passing the game captured when
 * the listener was made, so each row reports its own game.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelGame;

final class SearchItemClickListener implements View.OnClickListener {
    private final ViewModelGame game;
    private final SearchHolder holder;

    SearchItemClickListener(SearchHolder holder, ViewModelGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        holder.clickListener.onSearchItemClick(game);
    }
}
