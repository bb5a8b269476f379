/*
 * Binds the chat image (field and click) and the unread badge of a ChatLayout, and clears them on
 * unbind.
 */
package com.evtetra.sportsbook.ui.main.account.chat.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class ChatLayout_ViewBinding implements Unbinder {
    private ChatLayout target;

    private View chatView;

    /**
     * ChatLayout is itself a View, so it serves as the root its children are found in.
     */
    public ChatLayout_ViewBinding(ChatLayout target) {
        this(target, target);
    }

    public ChatLayout_ViewBinding(final ChatLayout target, View source) {
        this.target = target;

        View view;
        // The ivChat view is found once because it is both the mChat field and the click target.
        view = Utils.findRequiredView(source, R.id.ivChat, "field 'mChat' and method 'onChatClicked'");
        target.mChat = Utils.castView(view, R.id.ivChat, "field 'mChat'", ImageView.class);
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onChatClicked();
            }
        });
        // The badge gets no listener, so unbind only detaches the chat image's listener.
        target.mUnreadBadge = Utils.findRequiredView(source, R.id.vChatUnreadBadge, "field 'mUnreadBadge'");
    }

    @Override
    public void unbind() {
        ChatLayout target = this.target;
        // Calling unbind twice throws, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChat = null;
        target.mUnreadBadge = null;

        chatView.setOnClickListener(null);
        chatView = null;
    }
}
