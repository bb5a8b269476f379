/*
 * Turns page names into TabView commands. Live and prematch pages switch the events page by
 * position, and deeper pages open a sport, region, league or game with the given bundle.
 */
package com.evtetra.sportsbook.ui.main.base.tabs;

import android.os.Bundle;

import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

public class TabPresenter extends BasePresenter<TabView> {

    public void changePage(String page, Bundle bundle) {
        // Page names that match no case are ignored, and a null page throws NullPointerException
        // from the string switch.
        switch (page) {
            // Both live and live_video select position 0; prematch selects 1.
            case "live":
            case "live_video":
                getViewState().changePage(0);
                break;
            case "prematch":
                getViewState().changePage(1);
                break;
            case "live_sport":
                getViewState().showLiveSport(bundle);
                break;
            case "prematch_sport":
                getViewState().showPrematchSport(bundle);
                break;
            case "prematch_region":
                getViewState().showPrematchRegion(bundle);
                break;
            case "prematch_competition":
                getViewState().showPrematchLeague(bundle);
                break;
            case "game":
                getViewState().showGame(bundle);
                break;
        }
    }
}
