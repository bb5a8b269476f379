/*
 * Base controller for a prematch screen: a pager of child controllers under a tab layout, a sport
 * header, a row of period filter tabs and an empty-state stub, all inside an app bar. The filter
 * tabs come from a string array, and selecting one passes its index to the presenter as the
 * prematch period. Focus changes go to the router of the page on screen, and child multiselect
 * controllers reach the app bar through the AppBarLayoutListener methods. Subclasses supply the
 * adapter and presenter, then call setupViewPagerAndTabLayout.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.base.view.SportEventFilterView;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.BasePhonePrematchHierarchyPresenter;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.CustomTabSelectedListener;
import com.evtetra.sportsbook.util.OnFocusablePageChangeListener;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.WhiteTabLayout;

public abstract class FocusablePagerController<T> extends BaseInternetController implements SportEventFilterView,
        FocusableMultiselectController.AppBarLayoutListener{
    public static final String KEY_SPORT_EVENT = "SPORT_EVENT";

    @BindView(R.id.vpDefault)
    protected ViewPager mViewPager;
    @BindView(R.id.ivSportIcon)
    protected ImageView mSportIcon;
    @BindView(R.id.tvSportName)
    protected TextView mSportName;
    @BindView(R.id.tvSportsCount)
    protected TextView mEventsCount;
    @BindView(R.id.rlHeader)
    protected View mSportHeader;
    @BindView(R.id.tlFilter)
    protected TabLayout mFilter;
    @BindView(R.id.llFilter)
    protected LinearLayout mFilterContainer;
    @BindView(R.id.tlDefault)
    WhiteTabLayout mTabLayout;
    @BindView(R.id.flNoEventsContainer)
    FrameLayout mNoEventsView;
    @BindView(R.id.abEventPage)
    AppBarLayout mAppBarLayout;

    /**
     * Set by subclasses; it may be null and is nulled when the controller is destroyed, so the
     * focus handlers check it.
     */
    protected FocusablePagerAdapter<T> adapter;

    /**
     * Created by setupViewPagerAndTabLayout; its current position overrides the requested one when
     * the pager is set up again.
     */
    private OnFocusablePageChangeListener pageChangeListener;

    private CustomTabSelectedListener tabSelectedListener = new CustomTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabReselected(tab);
            // With no presenter, the selection is not passed on.
            if (getPresenter() != null) {
                getPresenter().setPrematchPeriod(tab.getPosition());
            }
        }
    };

    public FocusablePagerController(Bundle args) {
        super(args);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_prematch_common, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        if (ViewUtils.isPhone(getHost())) {
            setHasOptionsMenu(true);
        }
        // One filter tab per array entry, in array order, so a tab's index is the period value
        // sent to the presenter.
        String[] tabNames = getHost().getResources().getStringArray(R.array.prematch_filter);
        for (String tabName : tabNames) {
            mFilter.addTab(mFilter.newTab().setText(tabName));
        }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // sends no period.
        mFilter.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onFocus() {
        super.onFocus();
        // Only the page currently on screen gets the focus event, through its router.
        if (adapter!= null && mViewPager != null) {
            ControllerHelper.emmitOnFocusByRouter(adapter.getRouter(mViewPager.getCurrentItem()));
        }
    }

    @Override
    public void onLostFocus() {
        super.onLostFocus();
        if (adapter!= null && mViewPager != null) {
            ControllerHelper.emmitOnLostFocusByRouter(adapter.getRouter(mViewPager.getCurrentItem()));
        }
    }


    protected void setupViewPagerAndTabLayout() {
        setupViewPagerAndTabLayout(mViewPager.getCurrentItem());
    }

    protected void setupViewPagerAndTabLayout(int position) {
        // A position from an earlier setup wins over the argument; for example, if the listener
        // last reported page 2, a call with 0 still lands on page 2. The tab layout is linked
        // after the adapter and current item are set.
        position = pageChangeListener != null ? pageChangeListener.getCurrentPosition() : position;
        mViewPager.setAdapter(adapter);
        pageChangeListener = new OnFocusablePageChangeListener(adapter, position);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        mViewPager.setCurrentItem(position);
        mTabLayout.setupWithViewPager(mViewPager);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroyView(View view) {
        // The adapter is dropped only when the controller itself is destroyed; when only the view
        // is torn down, the adapter is kept for the next view. The tabs are always unlinked from
        // the pager.
        if (isBeingDestroyed()) {
            adapter = null;
            mViewPager.setAdapter(null);
        }
        mTabLayout.setupWithViewPager(null);

        super.onDestroyView(view);
    }

    @Override
    public void updateVideoFilterState(int state) {
        // An out-of-range index gives null and is ignored; selecting a different tab fires
        // tabSelectedListener, which passes the period on.
        TabLayout.Tab tab = mFilter.getTabAt(state);
        if (tab != null) {
            tab.select();
        }
    }

    protected abstract BasePhonePrematchHierarchyPresenter getPresenter();

    @Override
    public void showEmptyFilteredEventsStub() {
        // The stub and the header with the pager are shown in turn; hideEmptyFilteredEventsStub
        // reverses this.
        ViewUtils.setVisibility(View.VISIBLE, mNoEventsView);
        ViewUtils.setVisibility(View.GONE, mSportHeader, mViewPager);
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        ViewUtils.setVisibility(View.GONE, mNoEventsView);
        ViewUtils.setVisibility(View.VISIBLE, mSportHeader, mViewPager);
    }

    @Override
    public void addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener) {
        // Both methods do nothing when no app bar is bound, for example after the view has been
        // unbound.
        if (mAppBarLayout != null) {
            mAppBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
        }
    }

    @Override
    public void removeOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener) {
        if (mAppBarLayout != null) {
            mAppBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
        }
    }
}
