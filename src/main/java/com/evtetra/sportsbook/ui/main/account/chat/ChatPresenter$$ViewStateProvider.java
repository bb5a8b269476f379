/*
 * Hands the MVP library a new ChatView$$State whenever it asks for ChatPresenter's view state.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChatPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChatView$$State();
    }
}
