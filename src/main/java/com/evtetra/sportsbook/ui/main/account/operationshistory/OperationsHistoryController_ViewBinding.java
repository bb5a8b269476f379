/*
 * ButterKnife binding for OperationsHistoryController. It finds the list, the empty view and the
 * refresh layout and wires the make-bet button to onMakeBetBtnClick; unbind reverses all of this.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class OperationsHistoryController_ViewBinding implements Unbinder {
    private OperationsHistoryController target;

    /**
     * Kept so unbind can remove the click listener, because no field on the controller holds the
     * button.
     */
    private View makeBetView;

    public OperationsHistoryController_ViewBinding(final OperationsHistoryController target, View source) {
        this.target = target;

        target.mOperations = Utils.findRequiredViewAsType(source, R.id.rvOperations, "field 'mOperations'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.flEmptyView, "field 'mEmptyView'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlHistory, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnMakeBet, "method 'onMakeBetBtnClick'");
        makeBetView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been handled, so a quick double tap calls onMakeBetBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onMakeBetBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        OperationsHistoryController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOperations = null;
        target.mEmptyView = null;
        target.mRefreshLayout = null;

        // Removing the listener drops the anonymous listener's reference to the controller.
        makeBetView.setOnClickListener(null);
        makeBetView = null;
    }
}
