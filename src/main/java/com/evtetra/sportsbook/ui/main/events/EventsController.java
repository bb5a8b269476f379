/*
 * Hosts the events screen: three child routers fill the events, coupon and banner containers, and
 * the events router is rooted at an EventsPagerController tagged PAGER. Navigation calls such as
 * changePage and the showPrematch family either find that pager by tag and forward to it, or on
 * phones push hierarchy screens onto this controller's own router. The fast-bet switch layout and
 * any FastBetDialog already on screen are wired to this controller on every attach, and activity
 * results for request code 6 become fast-bet updates. Banner visibility changes go through the
 * presenter, which answers through setBannerPagerVisibility.
 */
package com.evtetra.sportsbook.ui.main.events;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.coupon.CouponController;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetDialog;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.LeagueController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.RegionsController;
import com.evtetra.sportsbook.ui.main.events.widget.banner.BannerPagerController;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;
import com.evtetra.sportsbook.util.ViewUtils;

public class EventsController extends MvpController implements EventsView, FastBetDialog.Callback {

    /**
     * Tag under which the pager controller is registered in childRouter; every
     * getControllerWithTag lookup here uses it, so both sides must change together.
     */
    public static final String PAGER = "PAGER";

    @BindView(R.id.flBannerPager)
    FrameLayout mBannerPager;
    @BindView(R.id.flEventsContainer)
    FrameLayout mEventsContainer;
    /**
     * This and mFastBetSwitchLayout are optional bindings and stay null when the layout lacks
     * them, which is why every use checks for null.
     */
    @BindView(R.id.flContainerCoupon)
    FrameLayout mCouponContainer;

    @BindView(R.id.fastBetLayout)
    FastBetSwitchLayout mFastBetSwitchLayout;

    /**
     * Assigned by the presenter binder, not by a constructor, so it is only usable once the MVP
     * delegate has bound it.
     */
    EventsPresenter mPresenter;

    /**
     * Full banner height captured in animateBanner and reused as the expand target after the
     * banner has collapsed to zero.
     */
    private int bannerHeight;
    private FastBetEventManager fastBetEventManager = FastBetEventManager.getInstance();
    /**
     * Router for the events container, assigned in onViewBound; handleBack and the navigation
     * methods assume it is already set.
     */
    private Router childRouter;

    public EventsController(Bundle args) {
        super(args);
        setHasOptionsMenu(true);
    }

    public EventsController() {
        this(null);
    }

    @SuppressLint("DefaultLocale")
    public static RouterTransaction makeTrans(Bundle args) {
        return RouterTransaction.with(new EventsController(args));
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
        // The layout is released when the view leaves the window; onAttach sets its listener and
        // delegate again.
        if (mFastBetSwitchLayout != null) mFastBetSwitchLayout.detach();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_events, container, false);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        if (mFastBetSwitchLayout != null) {
            // Set on every attach so a view that was detached gets its listener and delegate back.
            mFastBetSwitchLayout.setOnOpenFastBetScreenListener(new FastBetOpener(this));
            mFastBetSwitchLayout.setMvpDelegate(getMvpDelegate());
        }

        // The dialog is looked up by its class name tag in the activity's fragment manager, so one
        // already showing gets this controller as its callback again; the cast assumes the host is
        // an AppCompatActivity.
        FastBetDialog fastBetDialog = (FastBetDialog) ((AppCompatActivity) getHost()).getSupportFragmentManager()
                .findFragmentByTag(FastBetDialog.class.getName());
        if (fastBetDialog != null) fastBetDialog.setCallback(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 6 is handled, and only when the fast-bet layout exists; every other
        // result still reaches super unchanged.
        if (mFastBetSwitchLayout != null && requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                mFastBetSwitchLayout.update();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // On cancel the last bet sum is read from the result, defaulting to 0 when there
                // is no data intent or no such extra, and sent out as an update event instead of
                // refreshing the layout.
                long sum = data != null ? data.getLongExtra("LAST_BET_SUM", 0) : 0;
                fastBetEventManager.sendEvent(new FastBetUpdateEvent(0, sum, false));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // setPopsLastView(false) keeps the root in place when back reaches the last controller, so
        // back navigation never empties the container.
        childRouter = getChildRouter(mEventsContainer).setPopsLastView(false);

        // Roots are only set when missing, because a rebuilt view gets back its restored child
        // backstack and setting a root again would replace it.
        if (!childRouter.hasRootController()) {
            RouterTransaction transaction = RouterTransaction.with(new EventsPagerController())
                    .tag(PAGER);
            childRouter.setRoot(transaction);
        }

        // The coupon container exists only in some layouts, so its router is made only when that
        // view was bound.
        if (mCouponContainer != null) {
            Router couponRouter = getChildRouter(mCouponContainer).setPopsLastView(false);
            if (!couponRouter.hasRootController()) {
                RouterTransaction transaction = RouterTransaction.with(new CouponController());
                couponRouter.setRoot(transaction);
            }
        }

        Router bannerRouter = getChildRouter(mBannerPager).setPopsLastView(false);

        if (!bannerRouter.hasRootController()) {
            RouterTransaction transaction =
                    RouterTransaction.with(new BannerPagerController());
            bannerRouter.setRoot(transaction);
        }

    }

    @Override
    public void onFastBetUpdate() {
        // Updates are ignored while this controller is not focused.
        if (mFastBetSwitchLayout != null && isFocused()) {
            mFastBetSwitchLayout.update();
        }
    }

    @Override
    public boolean handleBack() {
        // While attached, back goes to the events router first, which also covers a game pushed
        // there by showGame.
        return isAttached() ? childRouter.handleBack() : super.handleBack();
    }

    @Override
    public void setBannerPagerVisibility(boolean visible) {
        ViewUtils.visibleIf(visible, mBannerPager);
    }

    public void changeBannerPagerVisibility(boolean visible) {
        mPresenter.applyBannerPagerVisibility(visible);
    }

    /**
     * Collapses the banner when content scrolls forward while it is open, or expands it when show
     * is set, scrolling goes backward and it is fully collapsed; any other mix returns without
     * animating. Example: a first call with measured height 180 and scrollY 12 stores 180 and
     * animates 180 to 0; a later call with show true, scrollY -5 and height 0 animates 0 to 180.
     */
    public void animateBanner(int scrollY, boolean show) {
        if (mBannerPager != null) {
            int height = mBannerPager.getMeasuredHeight();
            // Captured only while bannerHeight is still 0, so a later measurement of a collapsed
            // banner cannot overwrite the stored full height.
            if (bannerHeight == 0) bannerHeight = height;
            ValueAnimator va;
            if (scrollY > 0 && height > 0) {
                va = ValueAnimator.ofInt(bannerHeight, 0);
            } else if (show && scrollY < 0 && height == 0) {
                va = ValueAnimator.ofInt(0, bannerHeight);
            } else {
                return;
            }
            // Each animated value is passed to BannerHeightUpdater, which is given this
            // controller.
            va.addUpdateListener(new BannerHeightUpdater(this));
            va.start();
        }
    }


    /**
     * Does nothing when no controller tagged PAGER is found in the events router.
     */
    public void changePage(int position) {
        EventsPagerController eventsPagerController = (EventsPagerController) childRouter.getControllerWithTag(PAGER);
        if (eventsPagerController != null) {
            eventsPagerController.changePage(position);
        }
    }

    public void showLiveSport(Bundle extras) {
        EventsPagerController eventsPagerController = (EventsPagerController) childRouter.getControllerWithTag(PAGER);
        if (eventsPagerController != null) {
            eventsPagerController.showLiveSport(extras);
        }
    }

    public void showPrematchSport(Bundle extras) {
        // On phones the region list is pushed as a separate screen on this controller's router; on
        // larger screens the pager expands the sport in place.
        if (ViewUtils.isPhone(getHost())) {
            getRouter().pushController(RegionsController.makeTran(extras));
        } else {
            EventsPagerController eventsPagerController = (EventsPagerController) childRouter.getControllerWithTag(PAGER);
            if (eventsPagerController != null) {
                eventsPagerController.showPrematchSport(extras);
            }
        }
    }

    public void showPrematchRegion(Bundle extras) {
        // Same split as showPrematchSport one level deeper: phones push the leagues list, other
        // devices expand the region inside the pager.
        if (ViewUtils.isPhone(getHost())) {
            getRouter().pushController(LeaguesController.makeTran(extras));
        } else {
            EventsPagerController eventsPagerController = (EventsPagerController) childRouter.getControllerWithTag(PAGER);
            if (eventsPagerController != null) {
                eventsPagerController.showPrematchRegion(extras);
            }
        }
    }

    public void showPrematchLeague(Bundle extras) {
        // Phones push the league screen; other devices expand the competition inside the pager.
        if (ViewUtils.isPhone(getHost())) {
            getRouter().pushController(LeagueController.makeTran(extras));
        } else {
            EventsPagerController eventsPagerController = (EventsPagerController) childRouter.getControllerWithTag(PAGER);
            if (eventsPagerController != null) {
                eventsPagerController.showPrematchLeague(extras);
            }
        }
    }

    public void showGame(Bundle extras) {
        // Games open inside the events container only off-phone; on phones this call does nothing.
        if (!ViewUtils.isPhone(getHost())) {
            childRouter.pushController(EventController.makeTrans(extras));
        }
    }

}
