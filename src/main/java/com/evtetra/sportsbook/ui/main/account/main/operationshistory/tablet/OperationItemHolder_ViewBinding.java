/*
 * Binding helper that looks up the three row text views by id and assigns them to an
 * OperationItemHolder, then nulls them again on unbind. The stored holder reference also acts as a
 * guard, so the bindings can be released only once.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public final class OperationItemHolder_ViewBinding implements Unbinder {
    private OperationItemHolder holder;

    public OperationItemHolder_ViewBinding(OperationItemHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // mismatch in the row layout shows up as soon as the row is bound.
        holder.mOperationTime = Utils.findRequiredViewAsType(source, R.id.tvOperationTime, "field 'mOperationTime'", TextView.class);
        holder.mOperationName = Utils.findRequiredViewAsType(source, R.id.tvOperationName, "field 'mOperationName'", TextView.class);
        holder.mMoneyChange = Utils.findRequiredViewAsType(source, R.id.tvMoneyChange, "field 'mMoneyChange'", TextView.class);
    }

    @Override
    public final void unbind() {
        OperationItemHolder target = this.holder;
        // A second unbind throws, because the first one set holder to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        target.mOperationTime = null;
        target.mOperationName = null;
        target.mMoneyChange = null;
    }
}
