package com.evtetra.sportsbook.ui.main.account.chat.widget;

import com.arellomobile.mvp.MvpView;

/**
 * The chat button's badge, set while the operator has written something the visitor has not seen.
 */
public interface ChatLayoutView extends MvpView {

    /**
     * true shows the badge, false hides it.
     */
    void setUnread(boolean unread);
}
