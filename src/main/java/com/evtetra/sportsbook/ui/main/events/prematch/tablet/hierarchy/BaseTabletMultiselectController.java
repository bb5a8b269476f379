/*
 * Abstract screen controller for the tablet multiselect screens. It inflates the event page, sets
 * up the event list, a tab filter of prematch periods and a hidden announce panel, and shows
 * either the list or the no-events container. Tab selections go to the presenter, which saves the
 * period and reloads. The presenter pushes the saved period back through updateVideoFilterState,
 * which selects the matching tab.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.announce.AnnounceLayout;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.util.CustomTabSelectedListener;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.LinearLayoutManagerWrapper;
import com.evtetra.sportsbook.widget.itemdecoration.PrematchItemDecoration;

public abstract class BaseTabletMultiselectController extends BaseInternetController
        implements BaseTabletMultiselectView {

    @BindView(R.id.rvEvents)
    protected RecyclerView mEvents;

    @BindView(R.id.ivBack)
    protected TextView mBackBtn;

    @BindView(R.id.tvNext)
    protected TextView mNextBtn;

    @BindView(R.id.flBtnContainer)
    protected FrameLayout mBtnContainer;

    @BindView(R.id.tlFilter)
    TabLayout mFilter;

    @BindView(R.id.flNoEventsContainer)
    FrameLayout mNoEventsView;

    @BindView(R.id.announceView)
    AnnounceLayout mAnnounceLayout;

    public BaseTabletMultiselectController(Bundle args) {
        super(args);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_event_page, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        mEvents.setLayoutManager(new LinearLayoutManagerWrapper(getHost()));
        // Only non-phone hosts get the divider decoration. getResources() can return null here,
        // and in that case the decoration is skipped.
        if (!ViewUtils.isPhone(getHost())) {
            Resources resources = getResources();
            if (resources != null) {
                mEvents.addItemDecoration(new PrematchItemDecoration(resources.getDimensionPixelSize(R.dimen.event_divider_height)));
            }
        }
        // One tab is added per entry of the prematch_filter array, so tab positions are the period
        // indexes sent to setPrematchPeriod. The listener is attached only after the tabs exist,
        // so TabLayout's automatic selection of the first added tab does not reach the presenter.
        for (String title : getHost().getResources().getStringArray(R.array.prematch_filter)) {
            mFilter.addTab(mFilter.newTab().setText(title));
        }
        mFilter.addOnTabSelectedListener(tabSelectedListener);
        mAnnounceLayout.init(getMvpDelegate(), this);
        ViewUtils.setVisibility(View.GONE, mAnnounceLayout);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Only the bottom padding changes, to the back/next container height dimension. The other
        // three paddings are kept, and this runs on every attach.
        mEvents.setPadding(mEvents.getPaddingLeft(), mEvents.getPaddingTop(), mEvents.getPaddingRight(),
                getHost().getResources()
                        .getDimensionPixelSize(R.dimen.back_next_button_container_height));
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        toolbarManager.changeState(new ToolbarState.Builder()
                .showBalance(true)
                .showAnnounce(true)
                .showLogo(true)
                .build());
    }

    @Override
    public void setNextBtnEnabled(boolean isNextBtnEnabled) {
        mNextBtn.setEnabled(isNextBtnEnabled);
    }

    @Override
    public void updateVideoFilterState(int state) {
        // getTabAt returns null for an index outside the tab range, so an unknown saved period
        // leaves the selection unchanged. Selecting a tab fires tabSelectedListener and reaches
        // setPrematchPeriod, which refetches only when the index differs from the stored one.
        TabLayout.Tab tab = mFilter.getTabAt(state);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        // The stub and the list are toggled as a pair, so only one of them is visible.
        ViewUtils.setVisibility(View.VISIBLE, mNoEventsView);
        ViewUtils.setVisibility(View.GONE, mEvents);
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        ViewUtils.setVisibility(View.GONE, mNoEventsView);
        ViewUtils.setVisibility(View.VISIBLE, mEvents);
    }

    @Override
    public void onFocus() {
        super.onFocus();
        // getPresenter may return null, and then the restore is skipped. Otherwise the saved
        // period is reapplied to the tabs each time the screen gains focus.
        if (getPresenter() != null) {
            getPresenter().restoreVideoFilterState();
        }
    }

    @OnClick(R.id.ivBack)
    void onBackBtnClick() {
        getHost().onBackPressed();
    }

    private CustomTabSelectedListener tabSelectedListener = new CustomTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            if (getPresenter() != null) {
                getPresenter().setPrematchPeriod(tab.getPosition());
            }
        }
    };

    /**
     * Subclasses return their presenter. Callers in this class tolerate a null result.
     */
    protected abstract BaseTabletMultiselectPresenter getPresenter();
}
