/*
 * Binds BetEventHolder's view fields to the views of its row layout, and clears them again on
 * unbind.
 */
package com.evtetra.sportsbook.ui.main.bets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BetEventHolder_ViewBinding implements Unbinder {
    private BetEventHolder holder;

    @UiThread
    public BetEventHolder_ViewBinding(BetEventHolder holder, View source) {
        this.holder = holder;

        // Required lookups throw if the id is missing or has the wrong view type, so the layout
        // must contain each of these views.
        holder.mKind = Utils.findRequiredViewAsType(source, R.id.tvEventKind, "field 'mKind'", TextView.class);
        holder.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivStatusIcon, "field 'mStatusIcon'", ImageView.class);
        holder.mDate = Utils.findRequiredViewAsType(source, R.id.tvEventDate, "field 'mDate'", TextView.class);
        holder.mGame = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'mGame'", TextView.class);
        holder.mChoice = Utils.findRequiredViewAsType(source, R.id.tvChoice, "field 'mChoice'", TextView.class);
        holder.mFactor = Utils.findRequiredViewAsType(source, R.id.tvFactor, "field 'mFactor'", TextView.class);
        holder.mResult = Utils.findRequiredViewAsType(source, R.id.tvEventResult, "field 'mResult'", TextView.class);
        holder.mSeparator = Utils.findRequiredView(source, R.id.itemSeparator, "field 'mSeparator'");
        // Optional lookup that returns null when the layout has no league name view, matching the
        // holder's null check.
        holder.mLeagueName = Utils.findOptionalViewAsType(source, R.id.tvLeagueName, "field 'mLeagueName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BetEventHolder holder = this.holder;
        // A second unbind call throws instead of doing nothing.
        if (null == holder) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder reference first marks the binding as cleared before its fields are
        // nulled.
        this.holder = null;

        // After this the holder's fields are null, so bindView must not run until a new binding is
        // made.
        holder.mKind = null;
        holder.mStatusIcon = null;
        holder.mDate = null;
        holder.mGame = null;
        holder.mChoice = null;
        holder.mFactor = null;
        holder.mResult = null;
        holder.mSeparator = null;
        holder.mLeagueName = null;
    }

}
