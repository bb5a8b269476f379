/*
 * Supplies the three tabs of the events pager: live, prematch and search, in that order. For each
 * position it gives a title resource, a tag name and a newly built controller. configureRouter
 * roots a page's router with that controller under the tag, which is how EventsPagerController
 * later finds the page controller. Phone or tablet is decided once in the constructor and only
 * changes which prematch controller is built.
 */
package com.evtetra.sportsbook.ui.main.events;

import android.content.res.Resources;
import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.events.live.LiveController;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusablePagerAdapter;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.TabletPrematchController;
import com.evtetra.sportsbook.ui.main.events.search.SearchController;
import com.evtetra.sportsbook.util.ViewUtils;

public class EventsPagerAdapter extends FocusablePagerAdapter {

    /**
     * Array order defines the page positions, so it must match the position branches in
     * getControllerName and getController.
     */
    private static final int[] TAB_TITLES = {
            R.string.events_tab_title_live,
            R.string.events_tab_title_prematch,
            R.string.events_tab_title_search
    };

    /**
     * Only live and prematch have position constants; search sits at position 2.
     */
    public static final int PAGE_LIVE = 0;
    public static final int PAGE_PREMATCH = 1;

    private boolean isPhone;

    EventsPagerAdapter(MvpController controller, Resources resources) {
        super(controller, resources);
        isPhone = ViewUtils.isPhone(controller.getHost());
    }

    @Override
    public void configureRouter(Router router, int position) {
        String tag = getControllerName(position);
        // getController is only called when the router has no root, so a page whose router was
        // restored keeps its existing controller.
        if (!router.hasRootController()) {
        RouterTransaction transaction = RouterTransaction.with(getController(position))
                    .tag(tag);
            router.setRoot(transaction);
        }
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 2 make the array access throw.
        return resources.getString(TAB_TITLES[position]);
    }

    @Override
    public String getControllerName(int position) {
        String tag;
        if (position == 0) {
            tag = LiveController.class.getSimpleName();
        } else if (position == 1) {
            // The prematch tag is PrematchController's name even on tablets, where a
            // TabletPrematchController is built, so lookups by this tag work on both kinds of
            // device.
            tag = PrematchController.class.getSimpleName();
        } else if (position == 2) {
            tag = SearchController.class.getSimpleName();
        } else {
            throw new IllegalArgumentException("Wrong position");
        }
        return tag;
    }

    @Override
    public Controller getController(int position) {
        BaseInternetController controller;
        if (position == 0) {
            controller = new LiveController();
        } else if (position == 1) {
            // Phones start prematch with PrematchController.newInstance(0); tablets get a
            // TabletPrematchController with an empty bundle.
            controller = isPhone ? PrematchController.newInstance(0) : new TabletPrematchController(new Bundle());
        } else if (position == 2) {
            controller = new SearchController();
        } else {
            throw new IllegalArgumentException("Wrong position");
        }
        return controller;
    }
}
