/*
 * Handles taps on a message row by passing the attachment URL of the holder's current message to
 * the adapter's listener; taps on text rows do nothing.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.view.View;

final class MessageClickListener implements View.OnClickListener {
    private final BaseMessageViewHolder holder;

    MessageClickListener(BaseMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.message.getAttachment() != null) {
            holder.clickListener.onImageClicked(holder.message.getAttachment().getUrl());
        }
    }
}
