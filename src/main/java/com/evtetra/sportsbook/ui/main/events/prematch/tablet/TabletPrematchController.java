/*
 * Tablet screen that shows prematch events in a two-page pager and can open a given event, region
 * and competition on the visible page. fetch receives the event list and hands it to
 * SportEventPagerAdapter. On the first fetch with a non-zero sport id from the arguments, it asks
 * the current page to expand down to the competition given in the arguments. The expand methods
 * find the current page's PrematchController through its router, using the adapter's page name,
 * and forward the call; if the pager, router or controller is missing, they do nothing.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import android.os.Bundle;
import android.view.View;

import com.bluelinelabs.conductor.Router;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusablePagerController;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.BasePhonePrematchHierarchyPresenter;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.Collections;
import java.util.List;

public class TabletPrematchController extends FocusablePagerController<SportEventItem> implements TabletPrematchView {

    TabletPrematchPresenter presenter;
    /**
     * These ids are read from the arguments in onViewBound. sportId is reset to 0 after the
     * one-time expand in fetch.
     */
    private long sportId;
    private long regionId;
    private long competitionId;

    public TabletPrematchController(Bundle args) {
        super(args);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        ViewUtils.setVisibility(View.GONE, mFilterContainer);
        // The pager starts with an empty list, and the pages get real data once fetch calls
        // setData.
        adapter = new SportEventPagerAdapter(this, getHost().getResources(), Collections.emptyList());
        setupViewPagerAndTabLayout();

        sportId = getArgs().getLong("extra_sport_id");
        regionId = getArgs().getLong("extra_region_id");
        competitionId = getArgs().getLong("extra_competition_id");
    }

    @Override
    protected BasePhonePrematchHierarchyPresenter getPresenter() {
        return presenter;
    }

    public void expandRegion(long sportEventId, long regionId) {
        if (mViewPager != null) {
            // Only the page on screen is expanded, and the other page is left unchanged.
            int position = mViewPager.getCurrentItem();
            Router router = adapter.getRouter(position);
            if (router != null) {
                String name = ((SportEventPagerAdapter) adapter).getControllerName(position);
                PrematchController controller = (PrematchController) router.getControllerWithTag(name);
                if (controller != null) {
                    controller.expandRegion(sportEventId, regionId);
                }
            }
        }
    }

    /**
     * The argument is passed to PrematchController.expandEvent as the event id.
     */
    public void expandEvent(long sportId) {
        if (mViewPager != null) {
            int position = mViewPager.getCurrentItem();
            Router router = adapter.getRouter(position);
            if (router != null) {
                String name = ((SportEventPagerAdapter) adapter).getControllerName(position);
                PrematchController controller = (PrematchController) router.getControllerWithTag(name);
                if (controller != null) {
                    controller.expandEvent(sportId);
                }
            }
        }
    }

    public void expandCompetition(long sportEventId, long regionId, long competitionId) {
        if (mViewPager != null) {
            int position = mViewPager.getCurrentItem();
            Router router = adapter.getRouter(position);
            if (router != null) {
                String name = ((SportEventPagerAdapter) adapter).getControllerName(position);
                PrematchController controller = (PrematchController) router.getControllerWithTag(name);
                if (controller != null) {
                    controller.expandCompetition(sportEventId, regionId, competitionId);
                }
            }
        }
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        super.hideEmptyFilteredEventsStub();

        // Besides what the base class does, the sport header is hidden too.
        ViewUtils.setVisibility(View.GONE, mSportHeader);
    }

    @Override
    public void fetch(List<SportEventItem> items) {
        // The list goes to the pages first; the expand then looks up its rows in them.
        adapter.setData(items);

        // The expand runs once: zero means there is no target, and resetting sportId stops later
        // fetches from expanding again. Example: arguments 5, 9 and 14 expand event 5, region 9
        // and competition 14 on the first fetch only.
        if (sportId != 0) {
            expandCompetition(sportId, regionId, competitionId);
            sportId = 0;
        }
    }


}
