/*
 * Gives Moxy a new BannerView$$State each time a view state is requested for BannerPresenter.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

public class BannerPresenter$$ViewStateProvider extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new BannerView$$State();
    }
}
