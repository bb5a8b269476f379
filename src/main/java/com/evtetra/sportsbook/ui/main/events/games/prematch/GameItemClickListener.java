/*
 * Forwards a tap on a game row to the holder's listener as an event click, for the game that was
 * captured when the row was bound.
 */
package com.evtetra.sportsbook.ui.main.events.games.prematch;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelGame;

final class GameItemClickListener implements View.OnClickListener {
  private final GameItemHolder holder;

  private final ViewModelGame game;

  @Override
  public final void onClick(View view) {
    holder.marketClickListener.onEventClick(game);
  }

  GameItemClickListener(GameItemHolder holder, ViewModelGame game) {
    this.holder = holder;
    this.game = game;
  }
}
