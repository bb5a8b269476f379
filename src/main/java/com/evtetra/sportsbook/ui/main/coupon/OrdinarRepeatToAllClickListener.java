/*
 * Hides the keyboard and, if the stake field is not empty, hands its amount and the item's bonus
 * type to the holder's repeat-to-all handler.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.FormatUtils;

import java.math.BigDecimal;

final class OrdinarRepeatToAllClickListener implements View.OnClickListener {
  private final CouponItemOrdinarHolder holder;
  private final CouponItems.Item item;

  OrdinarRepeatToAllClickListener(CouponItemOrdinarHolder holder, CouponItems.Item item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    AndroidUtils.hideSoftKeyboard(view);
    if (!holder.mBetSum.getText().toString().isEmpty()) {
      // After removeComas runs, the text must be a valid decimal, or the BigDecimal constructor
      // throws NumberFormatException.
      BigDecimal betSum = new BigDecimal(FormatUtils.removeComas(holder.mBetSum.getText().toString()));
      holder.mOrdinarBetSumChangeListener.onOrdinarRepeatToAllClick(betSum, item.bonusType);
    }
  }
}
