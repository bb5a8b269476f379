/*
 * Loading indicator contract whose show and hide calls each take a long id.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

public interface LoadingWithRequestIdView extends MvpView {
    void showLoadingIndicator(long id);

    void hideLoadingIndicator(long id);
}
