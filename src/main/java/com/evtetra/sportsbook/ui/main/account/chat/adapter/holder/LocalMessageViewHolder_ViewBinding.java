/*
 * Adds the sending progress bar to the base bindings for local rows, and releases it before the
 * base fields on unbind.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class LocalMessageViewHolder_ViewBinding extends BaseMessageViewHolder_ViewBinding {
    private LocalMessageViewHolder target;

    public LocalMessageViewHolder_ViewBinding(LocalMessageViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Looked up after super, so the base views are already assigned; a missing pbSending view
        // fails here.
        target.mSending = Utils.findRequiredViewAsType(source, R.id.pbSending, "field 'mSending'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LocalMessageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSending = null;

        super.unbind();
    }
}
