/*
 * View contract for showing and hiding a stub when there is no content.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

public interface MvpEmptyView extends MvpView {
    void showEmptyStub();

    void hideEmptyStub();
}
