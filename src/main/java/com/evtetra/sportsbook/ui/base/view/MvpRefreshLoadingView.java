/*
 * Contract for a refresh loading indicator whose show and hide calls each take a long id.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

public interface MvpRefreshLoadingView extends MvpView {
    void showRefresherLoadingIndicator(long id);

    void hideRefresherLoadingIndicator(long id);
}
