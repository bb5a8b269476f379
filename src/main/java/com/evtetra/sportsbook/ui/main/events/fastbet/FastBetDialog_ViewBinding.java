/*
 * Connects FastBetDialog to its inflated layout. The constructor finds the bet input and save
 * button, assigns them to the dialog's fields and attaches debounced click listeners that call
 * save and cancelBtnClick. unbind clears those fields and listeners, and throws if called twice. A
 * missing or wrongly typed view makes the constructor throw with a message naming the field or
 * method.
 */
package com.evtetra.sportsbook.ui.main.events.fastbet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class FastBetDialog_ViewBinding implements Unbinder {
    private FastBetDialog dialog;
    private View saveView;
    private View cancelView;

    /**
     * The source is the view passed to onViewCreated; every lookup starts there.
     */
    public FastBetDialog_ViewBinding(final FastBetDialog dialog, View source) {
        this.dialog = dialog;

        dialog.mBetLayout = Utils.findRequiredViewAsType(source, R.id.vilBet, "field 'mBetLayout'", ValidationTextInputLayout.class);
        View view = Utils.findRequiredView(source, R.id.tvSave, "field 'mSave' and method 'save'");
        dialog.mSave = Utils.castView(view, R.id.tvSave, "field 'mSave'", TextView.class);

        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.save();
            }
        });

        // Only the view is kept for cancel, so unbind can remove its listener.
        cancelView = Utils.findRequiredView(source, R.id.tvCancel, "method 'cancelBtnClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.cancelBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        FastBetDialog target = this.dialog;
        // Clearing the fields lets the dialog's old views be released after onDestroyView.
        if (target != null) {
            this.dialog = null;
            target.mBetLayout = null;
            target.mSave = null;

            saveView.setOnClickListener(null);
            saveView = null;

            cancelView.setOnClickListener(null);
            cancelView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
