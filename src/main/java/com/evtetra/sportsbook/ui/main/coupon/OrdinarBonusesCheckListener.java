/*
 * Hides the keyboard, then reacts to the bonus checkbox of an ordinar item. If the box is
 * unchecked, it reports the item's market event as checked. Otherwise it clears the selected
 * bonus, free bet and bonuses, unchecks the box, removes the bet sum for the captured market event
 * and reports that event as unchecked.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.util.AndroidUtils;

final class OrdinarBonusesCheckListener implements View.OnClickListener {
  private final CouponItemOrdinarHolder holder;
  private final CouponItems.Item item;
  private final MarketEvent marketEvent;

  OrdinarBonusesCheckListener(CouponItemOrdinarHolder holder, CouponItems.Item item, MarketEvent marketEvent) {
    this.holder = holder;
    this.item = item;
    this.marketEvent = marketEvent;
  }

  @Override
  public final void onClick(View view) {
    AndroidUtils.hideSoftKeyboard(view);
    if (!holder.mBonusesCheckBox.isChecked()) {
      holder.mOnClearListener.onOrdinarBonusesCbChecked(item.getMarketEvent());
    } else {
      holder.mOnClearListener.clearSelectedBonus(item.freeBet, item.marketEvent.getId());
      item.freeBet = null;
      item.setBonuses(null);
      holder.mBonusesCheckBox.setChecked(false);
      holder.mOrdinarBetSumChangeListener.onOrdinarBetSumRemove(marketEvent.getId());
      holder.mOnClearListener.onOrdinarBonusesCbUnchecked(item.getMarketEvent());
    }
  }
}
