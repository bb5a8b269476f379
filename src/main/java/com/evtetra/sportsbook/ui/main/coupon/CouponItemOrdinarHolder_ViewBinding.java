/*
 * Extends the parent holder binding with the bet button, a view every single-bet row must have.
 * unbind() clears that field first and then hands over to the parent, so both levels refuse a
 * second call.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.TwoStateCouponButton;

public class CouponItemOrdinarHolder_ViewBinding extends CouponItemHolder_ViewBinding {
  private CouponItemOrdinarHolder target;

  @UiThread
  public CouponItemOrdinarHolder_ViewBinding(CouponItemOrdinarHolder target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup, so a layout without btnMakeBet fails here when the holder is constructed.
    target.mMakeBetOrAcceptChangesButton = Utils.findRequiredViewAsType(source, R.id.btnMakeBet, "field 'mMakeBetOrAcceptChangesButton'", TwoStateCouponButton.class);
  }

  /**
   * This class's own check runs first, so a repeated call throws before the parent's fields are
   * touched.
   */
  @Override
  public void unbind() {
    CouponItemOrdinarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMakeBetOrAcceptChangesButton = null;

    super.unbind();
  }
}
