/*
 * Operator bubble holder: it reuses the base bind with incoming backgrounds, then indents every
 * row after the first in a block and shows the sender name only under the last one.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.account.chat.adapter.ChatAdapter;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.ViewUtils;
import com.webimapp.android.sdk.Message;

public class IncomingMessageViewHolder extends BaseMessageViewHolder {

    @BindView(R.id.tvOperatorName)
    TextView mOperatorName;

    public IncomingMessageViewHolder(View itemView, ChatAdapter.ChatClickListener clickListener) {
        super(itemView, clickListener);
    }

    public void bind(Message message, boolean isFirstMessageInBlock, boolean isLastMessageInBlock) {
        super.bind(message, isFirstMessageInBlock, R.drawable.bg_incoming, R.drawable.bg_incoming_last);

        // The first row of a block sits flush left and the rest get chat_message_margin; for
        // example, a run of three rows gets 0, margin, margin.
        int leftMargin = isFirstMessageInBlock ? 0 : itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.chat_message_margin);
        AndroidUtils.setMargins(mBubbleContainer, leftMargin, 0, 0, 0);
        // The name text is set only when it will be shown, but visibility is still reset on every
        // bind for recycled holders.
        if (isLastMessageInBlock) {
            mOperatorName.setText(message.getSenderName());
        }
        ViewUtils.visibleIf(isLastMessageInBlock, mOperatorName);
    }
}
