/*
 * Shared row holder for local and incoming chat bubbles. It binds its views by id, keeps the bound
 * message for the click listener, and fills the bubble with either an attachment image or the
 * message text, plus the send time. Subclasses call bind with their own pair of bubble
 * backgrounds, then adjust margins and extras.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.account.chat.adapter.ChatAdapter;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.FrescoUtils;
import com.evtetra.sportsbook.util.StringUtil;
import com.evtetra.sportsbook.util.ViewUtils;
import com.webimapp.android.sdk.Message;

import java.text.SimpleDateFormat;

public class BaseMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.llBubbleContainer)
    ViewGroup mBubbleContainer;

    @BindView(R.id.tvDate)
    TextView mDate;

    @BindView(R.id.sdvImage)
    SimpleDraweeView mImage;

    @BindView(R.id.tvMessage)
    TextView mMessage;

    /**
     * Read by MessageClickListener, together with message, to report image taps.
     */
    final ChatAdapter.ChatClickListener clickListener;
    private final SimpleDateFormat timeFormat;

    /**
     * Last bound message; it is replaced on every bind, so a recycled holder reports its current
     * row.
     */
    Message message;

    BaseMessageViewHolder(View itemView, ChatAdapter.ChatClickListener clickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Each holder gets its own HH:mm format for the time stamp.
        timeFormat = DateTimeUtil.createDateTimeFormat("HH:mm");
        this.clickListener = clickListener;
        itemView.setOnClickListener(new MessageClickListener(this));
    }

    public void bind(Message message, boolean isFirstMessageInBlock, int inBlockBackgroundRes, int endBlockBackgroundRes) {
        this.message = message;

        Context context = itemView.getContext();

        // The first row of a block gets the fourth argument, and every other row gets the third.
        mBubbleContainer.setBackground(ContextCompat.getDrawable(context, isFirstMessageInBlock ? endBlockBackgroundRes : inBlockBackgroundRes));
        mDate.setText(DateTimeUtil.formatWithFormatter(message.getTime(), timeFormat));
        // Rows with an attachment show only the image, loaded as a square of chat_image_size; rows
        // without one show the text with link underlines removed.
        if (message.getAttachment() != null) {
            int imageSize = context.getResources().getDimensionPixelOffset(R.dimen.chat_image_size);
            FrescoUtils.loadResizedImageInView(mImage, Uri.parse(message.getAttachment().getUrl()), imageSize, imageSize);
        } else {
            mMessage.setText(message.getText());
            StringUtil.removeUrlUnderlines(mMessage);
        }

        // Both visibilities are set on every bind because holders are recycled and may still show
        // the view from a previous row.
        ViewUtils.visibleIf(message.getAttachment() != null, mImage);
        ViewUtils.visibleIf(message.getAttachment() == null, mMessage);
    }
}
