/*
 * ButterKnife binding for OperationHeaderHolder. The constructor finds the tvOperationDate
 * TextView in the source view and assigns it to the holder's field, and unbind clears that field
 * again.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class OperationHeaderHolder_ViewBinding implements Unbinder {
    private OperationHeaderHolder target;

    public OperationHeaderHolder_ViewBinding(OperationHeaderHolder target, View source) {
        this.target = target;

        target.mOperationDate = Utils.findRequiredViewAsType(source, R.id.tvOperationDate, "field 'mOperationDate'", TextView.class);
    }

    @Override
    public void unbind() {
        OperationHeaderHolder target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOperationDate = null;
    }
}
