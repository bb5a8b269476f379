/*
 * Relays a tap on a free bet row to the holder's bonus click listener, with the row's position.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

final class FreeBetClickListener implements View.OnClickListener {
  private final FreeBetHolder holder;

  FreeBetClickListener(FreeBetHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    final int position = holder.getAdapterPosition();
    // A negative position means the holder is not bound to an item, so the tap is dropped.
    if (position < 0) {
      return;
    }
    holder.bonusClickListener.onBonusClickListener(position);
  }
}
