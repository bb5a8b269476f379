/*
 * Supplies a new UserInfoView$$State each time it is asked. This gives UserInfoPresenter the
 * command-recording view state that its getViewState returns.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class UserInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new UserInfoView$$State();
    }
}
