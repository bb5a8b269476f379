/*
 * Holder for info rows: it shows the message text, and shows the description view only on the last
 * row of a run of info rows.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;
import com.webimapp.android.sdk.Message;

public class SystemMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.tvMsgDescription)
    TextView mMessageDescription;

    public SystemMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Message message, boolean isLastMessageInBlock) {
        tvMessage.setText(message.getText());
        // Visibility is reset on every bind, so recycled holders don't keep a stale description.
        ViewUtils.visibleIf(isLastMessageInBlock, mMessageDescription);
    }
}
