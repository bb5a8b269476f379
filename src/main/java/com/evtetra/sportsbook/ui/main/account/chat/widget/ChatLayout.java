package com.evtetra.sportsbook.ui.main.account.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.widget.MvpRelativeLayout;
import com.evtetra.sportsbook.ui.main.account.chat.ChatActivity;
import com.evtetra.sportsbook.util.ViewUtils;

/**
 * Chat button with an unread badge; it opens the chat. The presenter field is package-private
 * because ChatLayout$$PresentersBinder assigns it.
 */
public class ChatLayout extends MvpRelativeLayout implements ChatLayoutView {

    @BindView(R.id.ivChat)
    ImageView mChat;

    @BindView(R.id.vChatUnreadBadge)
    View mUnreadBadge;

    ChatLayoutPresenter presenter;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(inflate(getContext(), R.layout.w_chat_layout, this));
    }

    @Override
    public void setUnread(boolean unread) {
        ViewUtils.visibleIf(unread, mUnreadBadge);
    }

    @OnClick(R.id.ivChat)
    void onChatClicked() {
        getContext().startActivity(ChatActivity.makeIntent(getContext()));
    }
}
