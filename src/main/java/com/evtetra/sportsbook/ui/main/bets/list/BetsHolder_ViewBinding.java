/*
 * Attaches the child views of a bet row to a BetsHolder's fields and detaches them again. The
 * constructor looks up each view by id under the given root and casts it to the field's type.
 * unbind then clears the same fields so the holder stops referencing those views.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BetsHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so it also marks whether the bindings are still
     * active.
     */
    private BetsHolder holder;

    public BetsHolder_ViewBinding(BetsHolder holder, View view) {
        this.holder = holder;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type, naming the field in the message.
        holder.mStatus = Utils.findRequiredViewAsType(view, R.id.tvBetStatus, "field 'mStatus'", TextView.class);
        // The bet id view is optional: if the layout lacks it, mBetId stays null, so any code that
        // reads it must allow for null.
        holder.mBetId = Utils.findOptionalViewAsType(view, R.id.tvBetId, "field 'mBetId'", TextView.class);
        holder.mDate = Utils.findRequiredViewAsType(view, R.id.tvBetDate, "field 'mDate'", TextView.class);
        holder.mBetValue = Utils.findRequiredViewAsType(view, R.id.tvBetValue, "field 'mBetValue'", TextView.class);
        holder.mFactor = Utils.findRequiredViewAsType(view, R.id.tvBetFactor, "field 'mFactor'", TextView.class);
        holder.mPossiblePrizeTitle = Utils.findRequiredViewAsType(view, R.id.tvPossiblePrizeTitle, "field 'mPossiblePrizeTitle'", TextView.class);
        holder.mPossiblePrize = Utils.findRequiredViewAsType(view, R.id.tvExpressPossiblePrize, "field 'mPossiblePrize'", TextView.class);
        holder.mBetName = Utils.findRequiredViewAsType(view, R.id.tvBetName, "field 'mBetName'", TextView.class);
        holder.mBetType = Utils.findRequiredViewAsType(view, R.id.tvBetType, "field 'mBetType'", TextView.class);
        holder.mCashOutContainer = Utils.findRequiredViewAsType(view, R.id.llMakeCashOut, "field 'mCashOutContainer'", LinearLayout.class);
        holder.mPossibleCashOut = Utils.findRequiredViewAsType(view, R.id.tvPossibleCashOut, "field 'mPossibleCashOut'", TextView.class);
        holder.mCashOutTitle = Utils.findRequiredViewAsType(view, R.id.tvCashOutTitle, "field 'mCashOutTitle'", TextView.class);
        holder.mCashOutValue = Utils.findRequiredViewAsType(view, R.id.tvCashOutValue, "field 'mCashOutValue'", TextView.class);
    }

    @Override
    public void unbind() {
        BetsHolder holder = this.holder;
        // A second unbind finds holder already null and throws instead of doing nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.mStatus = null;
            holder.mBetId = null;
            holder.mDate = null;
            holder.mBetValue = null;
            holder.mFactor = null;
            holder.mPossiblePrizeTitle = null;
            holder.mPossiblePrize = null;
            holder.mBetName = null;
            holder.mBetType = null;
            holder.mCashOutContainer = null;
            holder.mPossibleCashOut = null;
            holder.mCashOutTitle = null;
            holder.mCashOutValue = null;
        }
    }
}
