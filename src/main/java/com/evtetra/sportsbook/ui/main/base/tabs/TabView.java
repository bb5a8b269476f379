/*
 * Commands TabPresenter sends a tab: pick an events page by position, or open a sport, region,
 * league or game.
 */
package com.evtetra.sportsbook.ui.main.base.tabs;

import android.os.Bundle;

import com.arellomobile.mvp.MvpView;

public interface TabView extends MvpView {
    void changePage(int position);

    void showLiveSport(Bundle bundle);

    void showPrematchSport(Bundle bundle);

    void showPrematchRegion(Bundle bundle);

    void showPrematchLeague(Bundle bundle);

    void showGame(Bundle bundle);
}
