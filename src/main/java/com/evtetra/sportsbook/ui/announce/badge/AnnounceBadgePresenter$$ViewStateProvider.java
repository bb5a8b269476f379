/*
 * Gives Moxy a new AnnounceBadgeView$$State whenever AnnounceBadgePresenter needs a view state to
 * queue its view commands.
 */
package com.evtetra.sportsbook.ui.announce.badge;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class AnnounceBadgePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AnnounceBadgeView$$State();
    }
}
