/*
 * Binding helper that assigns the RecyclerView and the empty-state TextView of
 * OperationsHistoryLayout from a source view, and nulls them on unbind. Its field named presenter
 * holds the bound layout.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public final class OperationsHistoryLayout_ViewBinding implements Unbinder {
    private OperationsHistoryLayout presenter;

    public OperationsHistoryLayout_ViewBinding(OperationsHistoryLayout target) {
        // The single-argument form searches the layout itself for the views.
        this(target, target);
    }

    public OperationsHistoryLayout_ViewBinding(OperationsHistoryLayout target, View source) {
        this.presenter = target;
        target.mOperations = Utils.findRequiredViewAsType(source, R.id.rvOperations, "field 'mOperations'", RecyclerView.class);
        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'mEmpty'", TextView.class);
    }

    @Override
    public final void unbind() {
        OperationsHistoryLayout target = this.presenter;
        // A second unbind throws, because the first one cleared the stored reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.presenter = null;
        target.mOperations = null;
        target.mEmpty = null;
    }
}
