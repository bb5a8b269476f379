/*
 * View contract for network errors, unexpected errors and errors given as text.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

public interface MvpErrorView extends MvpView {
    void showNetworkError();

    void showUnexpectedError();

    void showErrorMessage(String message);
}
