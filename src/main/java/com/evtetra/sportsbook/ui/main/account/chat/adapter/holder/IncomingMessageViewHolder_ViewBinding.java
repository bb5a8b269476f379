/*
 * Adds the operator name view on top of the base bindings for incoming rows.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class IncomingMessageViewHolder_ViewBinding extends BaseMessageViewHolder_ViewBinding {
    private IncomingMessageViewHolder target;

    public IncomingMessageViewHolder_ViewBinding(IncomingMessageViewHolder target, View source) {
        // Base fields are bound first, then the name field.
        super(target, source);
        this.target = target;

        target.mOperatorName = Utils.findRequiredViewAsType(source, R.id.tvOperatorName, "field 'mOperatorName'", TextView.class);
    }

    /**
     * Clears its own field before delegating, so a second call fails here, on the subclass target
     * check.
     */
    @Override
    public void unbind() {
        IncomingMessageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mOperatorName = null;

        super.unbind();
    }
}
