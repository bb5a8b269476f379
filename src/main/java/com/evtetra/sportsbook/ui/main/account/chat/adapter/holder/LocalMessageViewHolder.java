/*
 * Visitor bubble holder: it uses the base bind with local backgrounds, adds a right indent to
 * every row after the first in a block, and shows a progress bar while the message is still
 * sending.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.account.chat.adapter.ChatAdapter;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.ViewUtils;
import com.webimapp.android.sdk.Message;

public class LocalMessageViewHolder extends BaseMessageViewHolder {

    @BindView(R.id.pbSending)
    ProgressBar mSending;

    public LocalMessageViewHolder(View itemView, ChatAdapter.ChatClickListener clickListener) {
        super(itemView, clickListener);
    }

    public void bind(Message message, boolean isFirstMessageInBlock) {
        super.bind(message, isFirstMessageInBlock, R.drawable.bg_local, R.drawable.bg_local_last);

        // Mirrors the incoming holder on the right side: 0 for the first row of a block,
        // chat_message_margin otherwise.
        int rightMargin = isFirstMessageInBlock ? 0 : itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.chat_message_margin);
        AndroidUtils.setMargins(mBubbleContainer, 0, 0, rightMargin, 0);

        // Any send status other than SENDING hides the bar.
        ViewUtils.visibleIf(message.getSendStatus() == Message.SendStatus.SENDING, mSending);
    }
}
