/*
 * Binds DepositController's views for the layout: the constructor looks up each view by id in the
 * source view, stores it in the matching controller field, and wires the Next and Retry clicks to
 * onNextClick and retry. unbind undoes all of this once, so the controller's views can be
 * released. Both methods depend on the layout containing every id used here, because each lookup
 * is a required one.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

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

public class DepositController_ViewBinding implements Unbinder {

    /**
     * Null after unbind. A second unbind checks this to detect that the bindings are already
     * cleared.
     */
    private DepositController target;
    /**
     * nextView and retryView are kept so unbind can remove their click listeners.
     */
    private View nextView;
    private View retryView;

    public DepositController_ViewBinding(final DepositController target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing. The description names the field and
        // method in that error.
        target.mNext = Utils.findRequiredView(source, R.id.tvNext, "field 'mNext' and method 'onNextClick'");
        nextView = target.mNext;
        // DebouncingOnClickListener ignores repeated clicks fired in quick succession, so a double
        // tap on Next submits once.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                target.onNextClick();
            }
        });
        // findRequiredViewAsType also casts the view, and fails if it is not of the given class.
        target.mDepositTitle = Utils.findRequiredViewAsType(source, R.id.tvDepositTitle, "field 'mDepositTitle'", TextView.class);
        target.mPaymentMethods = Utils.findRequiredViewAsType(source, R.id.rvPaymentMethods, "field 'mPaymentMethods'", RecyclerView.class);
        target.mDepositContainer = Utils.findRequiredViewAsType(source, R.id.wDepositContainer, "field 'mDepositContainer'", TextInputLayout.class);
        target.mDepositSum = Utils.findRequiredViewAsType(source, R.id.etDepositSum, "field 'mDepositSum'", VectorDrawableEditText.class);
        target.mQuickDepositButtons = Utils.findRequiredViewAsType(source, R.id.rvQuickDepositButtons, "field 'mQuickDepositButtons'", RecyclerView.class);
        target.mMinMaxDepositDescription = Utils.findRequiredViewAsType(source, R.id.tvMinMaxDepositDescription, "field 'mMinMaxDepositDescription'", TextView.class);
        target.mTaxDepositDescription = Utils.findRequiredViewAsType(source, R.id.tvTaxDepositDescription, "field 'mTaxDepositDescription'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.flEmptyView, "field 'mEmptyView'", ViewGroup.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);

        // The retry button is not stored on the controller. Only its click listener is needed.
        retryView = Utils.findRequiredView(source, R.id.btnRetry, "method 'retry'");
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                target.retry();
            }
        });
    }

    public void unbind() {
        DepositController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later call reaches the exception above.
            this.target = null;
            target.mNext = null;
            target.mDepositTitle = null;
            target.mPaymentMethods = null;
            target.mDepositContainer = null;
            target.mDepositSum = null;
            target.mQuickDepositButtons = null;
            target.mMinMaxDepositDescription = null;
            target.mTaxDepositDescription = null;
            target.mEmptyView = null;
            target.mContentLayout = null;
            // Removing the listeners stops the views from holding a reference to the controller.
            nextView.setOnClickListener(null);
            nextView = null;
            retryView.setOnClickListener(null);
            retryView = null;
        }
    }
}
