/*
 * Gives the deep-link presenter a new DeepLinkView$$State each time its view state is requested.
 */
package com.evtetra.sportsbook.ui.common.deeplink;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DeepLinkPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DeepLinkView$$State();
    }
}
