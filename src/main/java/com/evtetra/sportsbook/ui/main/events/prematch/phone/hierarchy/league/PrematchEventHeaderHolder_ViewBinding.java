/*
 * Connects the header holder's three view fields to views found by id in the row, and clears them
 * again on unbind. A missing view, or one of the wrong type, makes findRequiredViewAsType throw,
 * and the message names the field.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class PrematchEventHeaderHolder_ViewBinding implements Unbinder {
    private PrematchEventHeaderHolder target;

    public PrematchEventHeaderHolder_ViewBinding(PrematchEventHeaderHolder target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.ivCountyFlag, "field 'mIcon'", AppCompatImageView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'mCheckBox'", AppCompatCheckBox.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PrematchEventHeaderHolder target = this.target;
        // Target is set to null on the first call, so a second unbind throws. The holder's fields
        // are cleared next so that the holder no longer refers to the row's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mCheckBox = null;
        target.mTitle = null;
    }
}
