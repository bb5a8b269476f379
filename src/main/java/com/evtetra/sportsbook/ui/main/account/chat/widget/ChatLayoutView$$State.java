/*
 * Moxy view state for the chat badge: each setUnread call becomes a command that is stored and
 * passed to every attached view.
 */
package com.evtetra.sportsbook.ui.main.account.chat.widget;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Replays the last badge state to every ChatLayout that attaches.
 */
public class ChatLayoutView$$State extends MvpViewState<ChatLayoutView> implements ChatLayoutView {

    public class SetUnreadCommand extends ViewCommand<ChatLayoutView> {

        public final boolean unread;

        SetUnreadCommand(boolean unread) {
            // AddToEndSingleStrategy keeps only the newest setUnread command, so a view attaching
            // later gets only the latest value.
            super("setUnread", AddToEndSingleStrategy.class);
            this.unread = unread;
        }

        @Override
        public void apply(ChatLayoutView view) {
            view.setUnread(unread);
        }
    }

    @Override
    public void setUnread(boolean unread) {
        SetUnreadCommand command = new SetUnreadCommand(unread);
        // The command is recorded even with no view attached; afterApply runs only once it reached
        // at least one view.
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (ChatLayoutView view : mViews) {
                view.setUnread(unread);
            }
            mViewCommands.afterApply(command);
        }
    }
}
