/*
 * Hosts one navigation tab. It builds a child router in its container, gives that router a root
 * controller chosen by the tab id in its arguments, and routes in-tab navigation. Requests enter
 * through showPage, pass through TabPresenter, and come back as TabView calls. On phones these
 * push a screen onto the child router; on other devices they go to the tab's EventsController,
 * which is found by tag. Back presses are passed on to the router of the root controller that
 * ControllerHelper returns.
 */
package com.evtetra.sportsbook.ui.main.base.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;
import com.evtetra.sportsbook.ui.main.bets.list.BetsController;
import com.evtetra.sportsbook.ui.main.coupon.CouponController;
import com.evtetra.sportsbook.ui.main.events.EventsController;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.LeagueController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.RegionsController;
import com.evtetra.sportsbook.ui.main.favorite.FavoritesController;
import com.evtetra.sportsbook.ui.main.favorite.TabletFavoritesController;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.ViewUtils;

public class TabController extends MvpController implements TabView {
    @BindView(R.id.flMainContainer) FrameLayout mMainContainer;

    /**
     * Assigned by TabController$$PresentersBinder; showPage needs it bound before use.
     */
    TabPresenter tabPresenter;

    /**
     * Child router over mMainContainer, created in onViewBound; it is null before that, so the
     * navigation methods must not run earlier.
     */
    private Router router;

    public TabController(Bundle args) {
        super(args);
    }

    /**
     * Stores the tab's menu id under EXTRA_TAB, and onViewBound reads it back. The id must be one
     * of the five handled there, or binding the view throws.
     */
    public static RouterTransaction makeTrans(int targetId) {
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_TAB", targetId);
        return RouterTransaction.with(new TabController(bundle));
    }

    @Override
    public boolean handleBack() {
        //propagate back event to child router
        MvpController rootController = ControllerHelper.getRootController(router);
        // With no root controller this returns false, so the press is not consumed here.
        return rootController != null && rootController.getRouter().handleBack();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_tab, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // setPopsLastView(false) keeps the tab's root screen when back is pressed on it.
        router = getChildRouter(mMainContainer).setPopsLastView(false);
        // The root is set only once; after the view is recreated the router keeps its existing
        // stack.
        if (!router.hasRootController()) {
            // A missing id reads as -1, which falls to the default case and throws.
            int targetId = getArgs().getInt("EXTRA_TAB", -1);
            MvpController controller;
            switch (targetId) {
                case R.id.action_events:
                    controller = new EventsController();
                    break;
                case R.id.action_favourites:
                    // The phone check must match the one in tagForTab, so the tag names the class
                    // actually created.
                    controller = ViewUtils.isPhone(getHost()) ? new FavoritesController() : new TabletFavoritesController();
                    break;
                case R.id.action_paris:
                    controller = new BetsController();
                    break;
                case R.id.action_coupon:
                    controller = new CouponController();
                    break;
                case R.id.action_account:
                    controller = new AccountController();
                    break;
                default:
                    throw new IllegalArgumentException("Passed unknown navigation item");
            }

            // The root is tagged with its class's simple name, e.g. "EventsController", which
            // getEventsController later looks up.
            router.setRoot(RouterTransaction.with(controller)
                    .tag(tagForTab(targetId)));
        }
    }

    public Router getMainContainerRouter() {
        return router;
    }

    /**
     * Must stay in step with the switch in onViewBound: each id maps to the simple name of the
     * controller created there.
     */
    private String tagForTab(int targetId) {
        switch (targetId) {
            case R.id.action_events:
                return EventsController.class.getSimpleName();
            case R.id.action_favourites:
                return ViewUtils.isPhone(getHost()) ? FavoritesController.class.getSimpleName() : TabletFavoritesController.class.getSimpleName();
            case R.id.action_paris:
                return BetsController.class.getSimpleName();
            case R.id.action_coupon:
                return CouponController.class.getSimpleName();
            case R.id.action_account:
                return AccountController.class.getSimpleName();
            default:
                throw new IllegalArgumentException("Passed unknown navigation item");
        }
    }

    /**
     * Entry point for page names; TabPresenter turns them into the TabView calls below.
     */
    public void showPage(String page, Bundle bundle) {
        tabPresenter.changePage(page, bundle);
    }

    /**
     * Looks up the controller tagged "EventsController", which is set only as the root of the
     * events tab, so on other tabs this returns null.
     */
    private EventsController getEventsController() {
        return (EventsController) router.getControllerWithTag(tagForTab(R.id.action_events));
    }

    @Override
    public void changePage(int position) {
        final EventsController controller = getEventsController();
        // Tabs without an EventsController ignore the page change.
        if (controller != null) {
            controller.changePage(position);
        }
    }

    @Override
    public void showLiveSport(Bundle bundle) {
        // Phones push a LiveGamesController onto this tab's stack; other devices hand the bundle
        // to EventsController, or do nothing without one.
        if (ViewUtils.isPhone(getHost())) {
            router.pushController(LiveGamesController.makeTran(bundle));
        } else {
            final EventsController controller = getEventsController();
            if (controller != null) {
                controller.showLiveSport(bundle);
            }
        }
    }

    @Override
    public void showPrematchSport(Bundle bundle) {
        // Same phone/other split as showLiveSport, with RegionsController pushed on phones.
        if (ViewUtils.isPhone(getHost())) {
            router.pushController(RegionsController.makeTran(bundle));
        } else {
            final EventsController controller = getEventsController();
            if (controller != null) {
                controller.showPrematchSport(bundle);
            }
        }
    }

    @Override
    public void showPrematchRegion(Bundle bundle) {
        // Same split, with LeaguesController pushed on phones.
        if (ViewUtils.isPhone(getHost())) {
            router.pushController(LeaguesController.makeTran(bundle));
        } else {
            final EventsController controller = getEventsController();
            if (controller != null) {
                controller.showPrematchRegion(bundle);
            }
        }
    }

    @Override
    public void showPrematchLeague(Bundle bundle) {
        // Same split, with LeagueController pushed on phones.
        if (ViewUtils.isPhone(getHost())) {
            router.pushController(LeagueController.makeTran(bundle));
        } else {
            final EventsController controller = getEventsController();
            if (controller != null) {
                controller.showPrematchLeague(bundle);
            }
        }
    }

    @Override
    public void showGame(Bundle bundle) {
        // Same split, with EventController pushed on phones.
        if (ViewUtils.isPhone(getHost())) {
            router.pushController(EventController.makeTrans(bundle));
        } else {
            final EventsController controller = getEventsController();
            if (controller != null) {
                controller.showGame(bundle);
            }
        }
    }
}
