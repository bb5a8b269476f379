/*
 * The two calls FastBetPresenter makes on its screen: close it, or show a stake sum.
 */
package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.arellomobile.mvp.MvpView;

public interface FastBetView extends MvpView {
    void closeScreen();
    void setFastBetSum(long sum);
}
