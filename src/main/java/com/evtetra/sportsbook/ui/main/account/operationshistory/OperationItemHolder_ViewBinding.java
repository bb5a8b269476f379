/*
 * ButterKnife binding for OperationItemHolder. The constructor finds five required TextViews by id
 * in the source view and stores them in the holder's fields, and unbind nulls the same five fields
 * so the holder no longer refers to the views.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class OperationItemHolder_ViewBinding implements Unbinder {
    private OperationItemHolder target;

    public OperationItemHolder_ViewBinding(OperationItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view has another type.
        target.mOperationTime = Utils.findRequiredViewAsType(source, R.id.tvOperationTime, "field 'mOperationTime'", TextView.class);
        target.mOperationName = Utils.findRequiredViewAsType(source, R.id.tvOperationName, "field 'mOperationName'", TextView.class);
        target.mOperationId = Utils.findRequiredViewAsType(source, R.id.tvOperationId, "field 'mOperationId'", TextView.class);
        target.mBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'mBalance'", TextView.class);
        target.mMoneyChange = Utils.findRequiredViewAsType(source, R.id.tvMoneyChange, "field 'mMoneyChange'", TextView.class);
    }

    @Override
    public void unbind() {
        OperationItemHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOperationTime = null;
        target.mOperationName = null;
        target.mOperationId = null;
        target.mBalance = null;
        target.mMoneyChange = null;
    }
}
