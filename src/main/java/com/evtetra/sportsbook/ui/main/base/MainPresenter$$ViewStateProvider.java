/*
 * Hands the MVP library a new MainView$$State each time it asks for the view state belonging to
 * MainPresenter.
 */
package com.evtetra.sportsbook.ui.main.base;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new MainView$$State();
	}
}
