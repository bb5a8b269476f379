/*
 * MVP view contract with one call that shows or hides the banner pager.
 */
package com.evtetra.sportsbook.ui.main.events;

import com.arellomobile.mvp.MvpView;

public interface EventsView extends MvpView {

    void setBannerPagerVisibility(boolean visibility);
}
