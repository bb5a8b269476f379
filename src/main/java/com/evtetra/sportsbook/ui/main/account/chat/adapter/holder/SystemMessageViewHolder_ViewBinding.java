/*
 * Connects the message and description text views of an info row to SystemMessageViewHolder, and
 * nulls both on unbind.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class SystemMessageViewHolder_ViewBinding implements Unbinder {
    private SystemMessageViewHolder target;

    /**
     * Each lookup requires the view to exist as a TextView; otherwise the lookup fails.
     */
    public SystemMessageViewHolder_ViewBinding(SystemMessageViewHolder target, View source) {
        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.mMessageDescription = Utils.findRequiredViewAsType(source, R.id.tvMsgDescription, "field 'mMessageDescription'", TextView.class);
    }

    /**
     * A repeated unbind throws, because the first call cleared the target.
     */
    @Override
    public void unbind() {
        SystemMessageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMessage = null;
        target.mMessageDescription = null;
    }
}
