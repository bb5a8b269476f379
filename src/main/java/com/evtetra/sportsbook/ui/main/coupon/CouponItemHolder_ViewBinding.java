/*
 * Connects a CouponItemHolder's view fields to the views inside an item view, and clears them
 * again on unbind. The constructor looks up every field by its ID. The five views every row has
 * use required lookups, the layout-dependent views use optional lookups, and llBetValue uses a
 * plain findViewById. unbind() nulls every field and may run only once per binding.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class CouponItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks this binding as cleared.
   */
  private CouponItemHolder target;

  @UiThread
  public CouponItemHolder_ViewBinding(CouponItemHolder target, View source) {
    this.target = target;

    // A required lookup throws if the ID is missing or the view has the wrong type, and the quoted
    // field name appears in that error message.
    target.mKind = Utils.findRequiredViewAsType(source, R.id.tvKind, "field 'mKind'", TextView.class);
    target.mEstimatedResult = Utils.findRequiredViewAsType(source, R.id.tvEstimatedResult, "field 'mEstimatedResult'", TextView.class);
    target.mDeleteCheckBox = Utils.findRequiredViewAsType(source, R.id.cbDelete, "field 'mDeleteCheckBox'", CheckBox.class);
    target.mFactor = Utils.findRequiredViewAsType(source, R.id.tvFactor, "field 'mFactor'", TextView.class);
    target.mOriginalFactorView = Utils.findRequiredViewAsType(source, R.id.tvOldFactor, "field 'mOriginalFactorView'", TextView.class);
    // A plain findViewById does no type check and yields null without error when the ID is absent,
    // so mBetValue can be null although it is not annotated @Nullable.
    target.mBetValue = source.findViewById(R.id.llBetValue);
    // Optional lookups return null when the layout lacks the ID; this is why these holder fields
    // are @Nullable.
    target.mBetSum = Utils.findOptionalViewAsType(source, R.id.etBetSum, "field 'mBetSum'", EditText.class);
    target.mMax = Utils.findOptionalViewAsType(source, R.id.btnMax, "field 'mMax'", TextView.class);
    target.mRepeatToAll = Utils.findOptionalViewAsType(source, R.id.btnRepeatToAll, "field 'mRepeatToAll'", TextView.class);
    target.mPossiblePrizeContainer = Utils.findOptionalViewAsType(source, R.id.llOrdinarPossiblePrizeContainer, "field 'mPossiblePrizeContainer'", ViewGroup.class);
    target.mPossiblePrizeValue = Utils.findOptionalViewAsType(source, R.id.tvOrdinarPossiblePrizeValue, "field 'mPossiblePrizeValue'", TextView.class);
    target.mChangeBonusTv = Utils.findOptionalViewAsType(source, R.id.tvChangeBonus, "field 'mChangeBonusTv'", TextView.class);
    target.mConflictImage = Utils.findOptionalViewAsType(source, R.id.ivConflict, "field 'mConflictImage'", AppCompatImageView.class);
    target.mBonusesRv = Utils.findOptionalViewAsType(source, R.id.rvBonuses, "field 'mBonusesRv'", RecyclerView.class);
    target.mBonusesCheckBox = Utils.findOptionalViewAsType(source, R.id.cbFreeBet, "field 'mBonusesCheckBox'", CheckBox.class);
    target.mBonusesCheckBoxContainer = Utils.findOptionalViewAsType(source, R.id.liCheckboxContainer, "field 'mBonusesCheckBoxContainer'", LinearLayout.class);
    target.mTvRub = Utils.findOptionalViewAsType(source, R.id.tvRub, "field 'mTvRub'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponItemHolder target = this.target;
    // A second unbind throws instead of silently nulling the fields of a holder that may already
    // be bound elsewhere.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call always reaches the check
    // above.
    this.target = null;

    target.mKind = null;
    target.mEstimatedResult = null;
    target.mDeleteCheckBox = null;
    target.mFactor = null;
    target.mOriginalFactorView = null;
    target.mBetValue = null;
    target.mBetSum = null;
    target.mMax = null;
    target.mRepeatToAll = null;
    target.mPossiblePrizeContainer = null;
    target.mPossiblePrizeValue = null;
    target.mChangeBonusTv = null;
    target.mConflictImage = null;
    target.mBonusesRv = null;
    target.mBonusesCheckBox = null;
    target.mBonusesCheckBoxContainer = null;
    target.mTvRub = null;
  }
}
