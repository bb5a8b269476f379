/*
 * Connects DateMessageViewHolder's date text field to the row's tvDate view, and clears it on
 * unbind.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class DateMessageViewHolder_ViewBinding implements Unbinder {
    private DateMessageViewHolder target;

    public DateMessageViewHolder_ViewBinding(DateMessageViewHolder target, View source) {
        this.target = target;

        target.mDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mDate'", TextView.class);
    }

    /**
     * Throws IllegalStateException when called again after the target has been released.
     */
    @Override
    public void unbind() {
        DateMessageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDate = null;
    }
}
