/*
 * Binds the controller's text views, cash-out button and root container by id from the inflated
 * layout. Button clicks go to makeCashOut through a debouncing listener. unbind clears every
 * field, removes the click listener, and may be called only once.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class CashOutController_ViewBinding implements Unbinder {
  private CashOutController target;

  /**
   * Kept so unbind can remove the click listener from the same button.
   */
  private View viewBtnCashOut;

  public CashOutController_ViewBinding(final CashOutController target, View source) {
    this.target = target;

    View view;
    target.mBetType = Utils.findRequiredViewAsType(source, R.id.tvCashOutBetType, "field 'mBetType'", TextView.class);
    target.mBetName = Utils.findRequiredViewAsType(source, R.id.tvCashOutBetName, "field 'mBetName'", TextView.class);
    target.mBetId = Utils.findRequiredViewAsType(source, R.id.tvCashOutBetId, "field 'mBetId'", TextView.class);
    target.mBetDate = Utils.findRequiredViewAsType(source, R.id.tvCashOutBetDate, "field 'mBetDate'", TextView.class);
    target.mBetValue = Utils.findRequiredViewAsType(source, R.id.tvBetValue, "field 'mBetValue'", TextView.class);
    target.mBetFactor = Utils.findRequiredViewAsType(source, R.id.tvBetFactor, "field 'mBetFactor'", TextView.class);
    target.mPossiblePrize = Utils.findRequiredViewAsType(source, R.id.tvBetPossiblePrize, "field 'mPossiblePrize'", TextView.class);
    // The button is fetched once and used both as a field and as the click source, which is why
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.btnCashOut, "field 'mBtnCashOut' and method 'makeCashOut'");
    target.mBtnCashOut = Utils.castView(view, R.id.btnCashOut, "field 'mBtnCashOut'", TextView.class);
    viewBtnCashOut = view;
    // The debouncing listener ignores a click that follows a handled one too closely, so a quick
    // double tap does not call makeCashOut twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.makeCashOut();
      }
    });
    target.mRootContainer = Utils.findRequiredView(source, R.id.mRootContainer, "field 'mRootContainer'");
  }

  @Override
  public void unbind() {
    CashOutController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBetType = null;
    target.mBetName = null;
    target.mBetId = null;
    target.mBetDate = null;
    target.mBetValue = null;
    target.mBetFactor = null;
    target.mPossiblePrize = null;
    target.mBtnCashOut = null;
    target.mRootContainer = null;

    // Removing the listener stops clicks from reaching a controller whose views have been
    // released.
    viewBtnCashOut.setOnClickListener(null);
    viewBtnCashOut = null;
  }
}
