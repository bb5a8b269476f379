/*
 * Toggles a game in the system coupon. The selected state is fixed when the listener is built, and
 * each click reports the opposite of it, so until the row is rebound repeated clicks send the same
 * value.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelGame;

final class SystemGameSelectListener implements View.OnClickListener {
  private final CouponItemSystemHolder holder;
  private final ViewModelGame viewModelGame;
  private final boolean selected;

  SystemGameSelectListener(CouponItemSystemHolder holder, ViewModelGame viewModelGame, boolean selected) {
    this.holder = holder;
    this.viewModelGame = viewModelGame;
    this.selected = selected;
  }

  @Override
  public final void onClick(View view) {
    holder.gameSelectListener.onGameSelect(viewModelGame, !selected);
  }
}
