/*
 * Binds ChatActivity's container and toolbar fields by view id and clears them on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    public ChatActivity_ViewBinding(ChatActivity chatActivity) {
        this(chatActivity, chatActivity.getWindow().getDecorView());
    }

    public ChatActivity_ViewBinding(ChatActivity chatActivity, View view) {
        this.target = chatActivity;
        chatActivity.mContainer = Utils.findRequiredViewAsType(view, R.id.container, "field 'mContainer'", FrameLayout.class);
        chatActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ChatActivity chatActivity = this.target;
        if (chatActivity == null) {
            // unbind works once per binding: the first call nulls target, so any later call fails
            // here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        chatActivity.mContainer = null;
        chatActivity.mToolbar = null;
    }
}
