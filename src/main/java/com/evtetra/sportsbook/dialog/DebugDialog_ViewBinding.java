/*
 * Wires DebugDialog's views for ButterKnife. The constructor finds both spinners and the select
 * button in the inflated view, assigns the spinners to the dialog's fields and routes button
 * clicks to onSelect; unbind reverses all of this.
 */
package com.evtetra.sportsbook.dialog;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class DebugDialog_ViewBinding implements Unbinder {
    private DebugDialog target;

    private View selectView;

    public DebugDialog_ViewBinding(final DebugDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or has a different view
        // type.
        target.mSite = Utils.findRequiredViewAsType(source, R.id.site, "field 'mSite'", Spinner.class);
        target.mCms = Utils.findRequiredViewAsType(source, R.id.cms, "field 'mCms'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.select, "method 'onSelect'");
        selectView = view;
        // The debouncing listener drops further clicks that arrive right after one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelect();
            }
        });
    }

    @Override
    public void unbind() {
        DebugDialog target = this.target;
        // Nulling target first makes a second unbind fail here instead of touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSite = null;
        target.mCms = null;

        selectView.setOnClickListener(null);
        selectView = null;
    }
}
