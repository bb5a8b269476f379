/*
 * Connects the tablet dialog's list and its Save and Cancel buttons to the dialog, and undoes all
 * of it on unbind. Each button gets a debouncing listener, so a quick double tap triggers only one
 * call to onSaveBtnClick or onCancelBtnClick.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype.tablet;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BetTypeDialog_ViewBinding implements Unbinder {
  private BetTypeDialog target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View saveButtonView;

  private View cancelButtonView;

  public BetTypeDialog_ViewBinding(final BetTypeDialog target, View source) {
    this.target = target;

    View view;
    target.mBetTypes = Utils.findRequiredViewAsType(source, R.id.rvBetTypes, "field 'mBetTypes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSaveBtnClick'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelBtnClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    BetTypeDialog target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBetTypes = null;

    // Clearing the listeners drops their references to the dialog, so the views no longer hold it.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
