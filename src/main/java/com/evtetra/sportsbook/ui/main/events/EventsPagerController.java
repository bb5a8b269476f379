/*
 * Shows the events tabs: a ViewPager backed by EventsPagerAdapter, a TabLayout that mirrors it and
 * a collapse-all icon. Each page lives in its own router obtained from the adapter. The show
 * methods switch to a page, look up its controller by the adapter's tag and ask it to expand a
 * sport, region or competition, pushing a new controller on this router when the page router is
 * absent. Back handling and getActiveRouter try the current page's router first, the presenter
 * sets the icon's drawable, and the icon shows only off-phone on the live page.
 */
package com.evtetra.sportsbook.ui.main.events;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.events.live.LiveController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.TabletPrematchController;
import com.evtetra.sportsbook.util.OnFocusablePageChangeListener;
import com.evtetra.sportsbook.util.OnPageChangeListenerImpl;
import com.evtetra.sportsbook.util.ViewUtils;

public class EventsPagerController extends MvpController implements EventsPagerView {

    @BindView(R.id.tlEvents)
    TabLayout mTabLayout;
    @BindView(R.id.vpEvents)
    ViewPager mViewPager;
    @BindView(R.id.ivCollapseAll)
    ImageView mCollapseAllIcon;

    /**
     * Created in onViewBound; the show methods and getActiveRouter assume the view has been bound.
     */
    EventsPagerAdapter pagerAdapter;
    /**
     * Kept in a field so the same instance can be removed in onDestroyView and onDestroy.
     */
    private OnFocusablePageChangeListener pageChangeListener;

    EventsPagerPresenter mPresenter;

    public EventsPagerController() {
        super();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_events_pager, container, false);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Recomputed on each attach so the icon matches whichever page the pager is showing.
        setCollapseAllVisible(mViewPager.getCurrentItem() == EventsPagerAdapter.PAGE_LIVE);
        // Posting defers the runnable until the current attach work on the main thread has
        // finished.
        mViewPager.post(new ActionBarSetupRunnable(this));

    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        pagerAdapter = new EventsPagerAdapter(this, getHost().getResources());
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 is at least the page count minus one, so all three pages stay created while
        // swiping and their routers stay reachable for the show methods.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);

        // Seeded with the current item as its starting page.
        pageChangeListener = new OnFocusablePageChangeListener(pagerAdapter, mViewPager.getCurrentItem());
        mViewPager.addOnPageChangeListener(pageChangeListener);
        mViewPager.addOnPageChangeListener(pageSelectedListener);

        // Each tab reuses its title as its accessibility content description.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setContentDescription(tab.getText());
            }
        }
    }

    @Override
    public Router getActiveRouter() {
        Router activeRouter = pagerAdapter.getRouter(mViewPager.getCurrentItem());
        // The adapter may have no router for the current page yet, in which case this controller's
        // own router is used.
        return activeRouter == null ? getRouter() : activeRouter;
    }

    @Override
    protected void onDestroyView(View view) {
        if (isBeingDestroyed()) {
            // Адаптер освобождаем только при уничтожении самого контроллера
            mViewPager.setAdapter(null);
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // The TabLayout link is cleared on every view destruction, unlike the adapter.
        mTabLayout.setupWithViewPager(null);

        // The parent is assumed to be an EventsController; the banner is hidden whenever this
        // pager's view goes away.
        if (getParentController() != null)
            ((EventsController) getParentController()).setBannerPagerVisibility(false);

        super.onDestroyView(view);
    }

    @OnClick(R.id.ivCollapseAll)
    void onCollapseAllClick() {
        // The click does not change the icon itself; the icon only follows the collapse events the
        // presenter receives.
        EventsPagerPresenter.collapseAllSports();
    }

    @Override
    public void setCollapseIcon(int drawableId) {
        mCollapseAllIcon.setImageResource(drawableId);
    }

    public void changePage(int position) {
        // Ignored when no view is bound.
        if (mViewPager != null) mViewPager.setCurrentItem(position);
    }

    /**
     * On phones nothing happens. Otherwise the pager moves to the live page and the LiveController
     * found there by tag expands the sport from extra_sport_id, which reads as 0 when absent. When
     * the page router is missing, a new LiveController with the same extras is pushed on this
     * controller's router instead.
     */
    public void showLiveSport(Bundle extras) {
        if (!ViewUtils.isPhone(getHost())) {
            int page = EventsPagerAdapter.PAGE_LIVE;
            changePage(page);
            Router router = pagerAdapter.getRouter(page);
            if (router != null) {
                LiveController controller = (LiveController) router.getControllerWithTag(pagerAdapter.getControllerName(page));
                if (controller != null) {
                    long sportId = extras.getLong("extra_sport_id");
                    controller.expandEvent(sportId);
                }
            } else {
                getRouter().pushController(RouterTransaction.with(new LiveController(extras)));
            }
        }
    }

    /**
     * Same flow on the prematch page; the found controller is cast to TabletPrematchController,
     * which is what the adapter builds off-phone.
     */
    public void showPrematchSport(Bundle extras) {
        if (!ViewUtils.isPhone(getHost())) {
            long sportId = extras.getLong("extra_sport_id");
            int page = EventsPagerAdapter.PAGE_PREMATCH;
            changePage(page);
            Router router = pagerAdapter.getRouter(page);
            if (router != null) {
                TabletPrematchController controller = (TabletPrematchController) router.getControllerWithTag(pagerAdapter.getControllerName(page));
                if (controller != null) {
                    controller.expandEvent(sportId);
                }
            } else {
                getRouter().pushController(RouterTransaction.with(new TabletPrematchController(extras)));
            }
        }
    }

    /**
     * Like showPrematchSport but expands a region, using extra_sport_id and extra_region_id.
     */
    public void showPrematchRegion(Bundle extras) {
        if (!ViewUtils.isPhone(getHost())) {
            int page = EventsPagerAdapter.PAGE_PREMATCH;
            changePage(page);
            Router router = pagerAdapter.getRouter(page);
            if (router != null) {
                TabletPrematchController controller = (TabletPrematchController) router.getControllerWithTag(pagerAdapter.getControllerName(page));
                if (controller != null) {
                    long sportId = extras.getLong("extra_sport_id");
                    long regionId = extras.getLong("extra_region_id");
                    controller.expandRegion(sportId, regionId);
                }
            } else {
                getRouter().pushController(RouterTransaction.with(new TabletPrematchController(extras)));
            }
        }
    }

    /**
     * Expands a competition whose id comes from extra_competition_id, together with the sport and
     * region ids.
     */
    public void showPrematchLeague(Bundle extras) {
        if (!ViewUtils.isPhone(getHost())) {
            int page = EventsPagerAdapter.PAGE_PREMATCH;
            changePage(page);
            Router router = pagerAdapter.getRouter(page);
            if (router != null) {
                TabletPrematchController controller = (TabletPrematchController) router.getControllerWithTag(pagerAdapter.getControllerName(page));
                if (controller != null) {
                    long sportId = extras.getLong("extra_sport_id");
                    long regionId = extras.getLong("extra_region_id");
                    long tournamentId = extras.getLong("extra_competition_id");
                    controller.expandCompetition(sportId, regionId, tournamentId);
                }
            } else {
                getRouter().pushController(RouterTransaction.with(new TabletPrematchController(extras)));
            }
        }
    }

    @Override
    public boolean handleBack() {
        // Falls back to default handling when detached, before binding or when the current page
        // has no router.
        if (isAttached() && mViewPager != null && pagerAdapter != null) {
            int currentPage = mViewPager.getCurrentItem();
            Router activeRouter = pagerAdapter.getRouter(currentPage);
            if (activeRouter != null) {
                return activeRouter.handleBack();
            }
        }
        return super.handleBack();
    }

    private void setCollapseAllVisible(boolean visible) {
        // Phones never show the icon, whatever the page.
        ViewUtils.visibleIf(!ViewUtils.isPhone(getHost()) && visible, mCollapseAllIcon);
    }

    /**
     * A field initializer runs before any lifecycle callback, so the listener already exists when
     * onViewBound registers it.
     */
    private OnPageChangeListenerImpl pageSelectedListener = new OnPageChangeListenerImpl() {
        @Override
        public void onPageSelected(int position) {
            setCollapseAllVisible(mViewPager.getCurrentItem() == EventsPagerAdapter.PAGE_LIVE);
        }
    };

    @Override
    protected void onDestroy() {
        // Both listeners are removed again here, because onDestroyView drops pageChangeListener
        // only when the controller is being destroyed and does not touch pageSelectedListener;
        // mViewPager may already be null after unbinding.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
            mViewPager.removeOnPageChangeListener(pageSelectedListener);
        }
        super.onDestroy();
    }
}
