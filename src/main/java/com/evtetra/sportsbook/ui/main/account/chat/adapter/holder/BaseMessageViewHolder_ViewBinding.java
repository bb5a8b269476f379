/*
 * Connects BaseMessageViewHolder's four view fields to the views of its row by id, and clears them
 * again on unbind. Each lookup fails if a required view is missing or has the wrong class.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evtetra.sportsbook.R;

public class BaseMessageViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; after that, null marks the bindings as cleared.
     */
    private BaseMessageViewHolder target;

    public BaseMessageViewHolder_ViewBinding(BaseMessageViewHolder target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.sdvImage, "field 'mImage'", SimpleDraweeView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mDate'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'mMessage'", TextView.class);
        target.mBubbleContainer = Utils.findRequiredViewAsType(source, R.id.llBubbleContainer, "field 'mBubbleContainer'", ViewGroup.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call nulled the target
     * reference.
     */
    @Override
    public void unbind() {
        BaseMessageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImage = null;
        target.mDate = null;
        target.mMessage = null;
        target.mBubbleContainer = null;
    }
}
