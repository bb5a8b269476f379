/*
 * Wires FastBetActivity's views and click handlers. The constructor finds the toolbar, bet input
 * and save button in the given root view and assigns them to the activity's fields. It also
 * attaches debounced listeners for Save and Cancel, and unbind reverses all of it. A missing id or
 * wrong view type throws with a message naming the field or method, so the layout must contain
 * every id used here.
 */
package com.evtetra.sportsbook.ui.main.events.fastbet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class FastBetActivity_ViewBinding implements Unbinder {
    private FastBetActivity activity;
    private View saveView;
    private View cancelView;

    public FastBetActivity_ViewBinding(FastBetActivity activity) {
        // With no root given, lookups start from the window's decor view, so the content view must
        // already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public FastBetActivity_ViewBinding(final FastBetActivity activity, View source) {
        this.activity = activity;
        activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mBetSumInput = Utils.findRequiredViewAsType(source, R.id.vilBet, "field 'mBetSumInput'", ValidationTextInputLayout.class);

        // One lookup serves both the field and the click method, so the save button is found once.
        View view = Utils.findRequiredView(source, R.id.btnSave, "field 'mSaveButton' and method 'onSaveClick'");
        activity.mSaveButton = Utils.castView(view, R.id.btnSave, "field 'mSaveButton'", TextView.class);

        // Kept so unbind can detach the listener later.
        saveView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // handled, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSaveClick();
            }
        });

        // Cancel has only a click method and no field, so just the view is stored for unbinding.
        cancelView = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        FastBetActivity activity = this.activity;
        // A second unbind throws instead of passing silently; clearing the fields means the
        // activity no longer holds its views afterwards.
        if (activity != null) {
            this.activity = null;
            activity.mToolbar = null;
            activity.mBetSumInput = null;
            activity.mSaveButton = null;

            saveView.setOnClickListener(null);
            saveView = null;

            cancelView.setOnClickListener(null);
            cancelView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
