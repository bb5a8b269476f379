/*
 * Gives the MVP library a new FavoritesView$$State, which every FavoritesPresenter view command
 * passes through.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FavoritesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FavoritesView$$State();
    }
}
