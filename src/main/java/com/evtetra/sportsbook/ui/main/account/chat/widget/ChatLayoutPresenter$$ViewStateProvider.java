package com.evtetra.sportsbook.ui.main.account.chat.widget;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives each ChatLayoutPresenter a fresh ChatLayoutView$$State.
 */
public class ChatLayoutPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChatLayoutView$$State();
    }
}
