/*
 * Connects the controller to its inflated layout. The constructor looks up each annotated view by
 * id, assigns it to the matching controller field, and wires the next, retry and refill views to
 * their handler methods. unbind reverses all of this. The binding holds the controller until
 * unbind, and unbind may run only once.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.VectorDrawableEditText;

public class WithdrawController_ViewBinding implements Unbinder {

    /**
     * Cleared first in unbind, which marks the binding as spent.
     */
    private WithdrawController target;
    /**
     * Kept so that unbind can remove the click listeners, which hold the controller.
     */
    private View nextView;
    private View retryView;
    private View refillView;

    public WithdrawController_ViewBinding(final WithdrawController target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        target.mNext = Utils.findRequiredView(source, R.id.tvNext, "field 'mNext' and method 'onNextClick'");
        nextView = target.mNext;
        // The debouncing listener ignores further clicks until the main thread re-enables it after
        // the previous click; that flag is shared by all such listeners.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                target.onNextClick();
            }
        });
        // findRequiredViewAsType also checks the view's class and throws if the layout holds a
        // different type under that id.
        target.mCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalance, "field 'mCurrentBalance'", TextView.class);
        target.mUnavailableMethodDescription = Utils.findRequiredViewAsType(source, R.id.tvUnavailableMethod, "field 'mUnavailableMethodDescription'", TextView.class);
        target.mWithdrawMethods = Utils.findRequiredViewAsType(source, R.id.rvWithdrawalMethods, "field 'mWithdrawMethods'", RecyclerView.class);
        target.mMinMaxWithdrawDescription = Utils.findRequiredViewAsType(source, R.id.tvMinMaxWithdrawDescription, "field 'mMinMaxWithdrawDescription'", TextView.class);
        target.mTaxWithdrawDescription = Utils.findRequiredViewAsType(source, R.id.tvTaxWithdrawDescription, "field 'mTaxWithdrawDescription'", TextView.class);
        target.mWithdrawTitle = Utils.findRequiredViewAsType(source, R.id.tvWithdrawTitle, "field 'mWithdrawTitle'", TextView.class);
        target.mWithdrawContainer = Utils.findRequiredViewAsType(source, R.id.wWithdrawContainer, "field 'mWithdrawContainer'", TextInputLayout.class);
        target.mWithdrawSum = Utils.findRequiredViewAsType(source, R.id.etWithdrawSum, "field 'mWithdrawSum'", VectorDrawableEditText.class);
        target.mQuickWithdrawButtons = Utils.findRequiredViewAsType(source, R.id.rvQuickWithdrawButtons, "field 'mQuickWithdrawButtons'", RecyclerView.class);
        target.mWithdrawalOperationsHint = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalOperationsHint, "field 'mWithdrawalOperationsHint'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.flEmptyView, "field 'mEmptyView'", ViewGroup.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
        target.mNoMoneyView = Utils.findRequiredViewAsType(source, R.id.flNoMoneyView, "field 'mNoMoneyView'", ViewGroup.class);

        // Retry and refill have no controller field; their views are kept only so their listeners
        // can be cleared.
        retryView = Utils.findRequiredView(source, R.id.btnRetry, "method 'retry'");
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                target.retry();
            }
        });

        refillView = Utils.findRequiredView(source, R.id.btnRefill, "method 'onRefillClicked'");
        refillView.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                target.onRefillClicked();
            }
        });
    }

    public void unbind() {
        WithdrawController target = this.target;
        if (target == null) {
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any later unbind fail fast.
            this.target = null;
            target.mNext = null;
            target.mCurrentBalance = null;
            target.mUnavailableMethodDescription = null;
            target.mWithdrawMethods = null;
            target.mMinMaxWithdrawDescription = null;
            target.mTaxWithdrawDescription = null;
            target.mWithdrawTitle = null;
            target.mWithdrawContainer = null;
            target.mWithdrawSum = null;
            target.mQuickWithdrawButtons = null;
            target.mWithdrawalOperationsHint = null;
            target.mEmptyView = null;
            target.mContentLayout = null;
            target.mNoMoneyView = null;
            // Removing the listeners breaks the link from the views to the controller, which the
            // anonymous listeners hold.
            nextView.setOnClickListener(null);
            nextView = null;
            retryView.setOnClickListener(null);
            retryView = null;
            refillView.setOnClickListener(null);
            refillView = null;
        }
    }
}
