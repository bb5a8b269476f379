/*
 * Click handler that toggles an ordinar item's bonus type between BONUS and RUB. It first drops
 * any chosen free bet and bonuses, then relabels the holder's button and notifies the clear
 * listener.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;

final class BonusTypeClickListener implements View.OnClickListener {
  private final CouponItemOrdinarHolder holder;
  private final CouponItems.Item item;

  BonusTypeClickListener(CouponItemOrdinarHolder holder, CouponItems.Item item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    AndroidUtils.hideSoftKeyboard(view);
    // This runs while item.freeBet still holds the old free bet, because the field is nulled
    // further down.
    holder.mOnClearListener.clearSelectedBonus(item.freeBet, item.marketEvent.getId());
    if (item.bonusType == CouponItems.BonusType.BONUS) {
      item.bonusType = CouponItems.BonusType.RUB;
    } else {
      item.bonusType = CouponItems.BonusType.BONUS;
    }
    item.setBonuses(null);
    item.freeBet = null;
    int nameRes = item.bonusType.getName();
    holder.mChangeBonusTv.setText(nameRes);
    holder.mOnClearListener.onBonusTypeClick();
  }
}
