/*
 * View contract for showing and hiding a loading indicator without an id.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

public interface MvpLoadingView extends MvpView {
    void showLoadingIndicator();

    void hideLoadingIndicator();
}
