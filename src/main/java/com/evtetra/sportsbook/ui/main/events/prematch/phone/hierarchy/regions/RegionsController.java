/*
 * Phone screen that shows one sport's regions as a two-page pager, with a header giving the
 * sport's name, icon and total event count. makeBundle stores the SportEvent under "SPORT_EVENT",
 * and the presenter binder reads it back to fill sportEvent and build the presenter. The adapter
 * starts empty in onViewBound. The presenter's stream ends in fetch, which refreshes the header
 * and hands the list to the adapter. The toolbar is reconfigured each time the page gains focus,
 * and leaving on a phone restores the parent EventsController's banner pager.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.events.EventsController;
import com.evtetra.sportsbook.ui.main.events.ToolbarUpdater;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusablePagerController;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.Collections;
import java.util.List;

public class RegionsController extends FocusablePagerController<ViewModelRegion> implements ToolbarUpdater, RegionsView {

    /**
     * Filled by RegionsController$$PresentersBinder.providePresenter from the arguments, not by
     * the constructor; the same object goes to the presenter.
     */
    SportEvent sportEvent;

    /**
     * Injected by the binder's bind method.
     */
    RegionsPresenter presenter;

    public static RouterTransaction makeTran(SportEvent sportEvent) {
        return makeTran(makeBundle(sportEvent));
    }

    public static RouterTransaction makeTran(Bundle bundle) {
        return RouterTransaction.with(new RegionsController(bundle));
    }

    public static Bundle makeBundle(SportEvent sportEvent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SPORT_EVENT", sportEvent);
        return bundle;
    }

    public RegionsController(Bundle args) {
        super(args);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the system back key; other items are left unhandled.
        if (item.getItemId() == android.R.id.home) {
            getHost().onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        adapter = new RegionsPagerAdapter(this, getHost().getResources(), sportEvent, Collections.emptyList());
        setupViewPagerAndTabLayout();
    }

    @Override
    public void fetch(List<ViewModelRegion> regions) {
        // The header count sums every region's event count. For example, regions with 3, 5 and 0
        // events show 8, and an empty list shows 0.
        int eventCount = 0;
        for (ViewModelRegion vr : regions) {
            eventCount += vr.getRegion().getEventsCount();
        }
        final String sportName = sportEvent.getName();
        final int sportIcon = sportEvent.getSportIconRes();
        mSportName.setText(sportName);
        mEventsCount.setText(String.valueOf(eventCount));
        mSportIcon.setImageResource(sportIcon);

        adapter.setData(regions);
    }

    @Override
    protected RegionsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onFocus() {
        super.onFocus();
        // setupActionBar runs on every focus, so returning to this page restores its toolbar: back
        // button, chat and balance shown, announce hidden, no title.
        setupActionBar(getToolbarManager());
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        final ToolbarState state = new ToolbarState.Builder()
                .showChat(true)
                .showBalance(true)
                .showAnnounce(false)
                .showBackButton(true)
                .build();
        toolbarManager.changeState(state);
        toolbarManager.showTitle(false);
    }

    @Override
    public boolean handleBack() {
        // The banner pager is made visible again only on phones and only when an EventsController
        // ancestor exists; this happens before the default back handling runs.
        if (ViewUtils.isPhone(getHost())) {
            EventsController parentController = ControllerHelper.getParentControllerByName(this, EventsController.class);
            if (parentController != null) {
                parentController.changeBannerPagerVisibility(true);
            }
        }
        return super.handleBack();
    }
}
