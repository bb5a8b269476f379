/*
 * Wires BonusesController to its layout. It finds the list and empty-view fields and attaches
 * debounced click listeners to the live and withdraw buttons. On unbind it clears the fields and
 * detaches the listeners, keeping the button views until then so their listeners can be removed.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BonusesController_ViewBinding implements Unbinder {
  private BonusesController target;

  private View liveButton;

  private View withdrawButton;

  public BonusesController_ViewBinding(final BonusesController target, View source) {
    this.target = target;

    View view;
    target.mBonuses = Utils.findRequiredViewAsType(source, R.id.rvBonuses, "field 'mBonuses'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.flEmptyView, "field 'mEmptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLive, "method 'onLiveBtnClick'");
    liveButton = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so rapid
    // taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWithdraw, "method 'onWithdrawBtnClick'");
    withdrawButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    BonusesController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails at the check above instead of touching views
    // that were already cleared.
    this.target = null;

    target.mBonuses = null;
    target.mEmptyView = null;

    liveButton.setOnClickListener(null);
    liveButton = null;
    withdrawButton.setOnClickListener(null);
    withdrawButton = null;
  }
}
