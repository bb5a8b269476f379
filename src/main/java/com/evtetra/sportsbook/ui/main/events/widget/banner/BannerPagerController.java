/*
 * Hosts the banner carousel, a looping pager of BannerController pages with a dot indicator, which
 * BannerPagerPresenter shows or hides. onViewBound starts the adapter empty and wires up the
 * pager, the indicator and the page listeners. Once the view is attached, the presenter pushes
 * banner lists through showBanners and advances pages with moveToNextBanner. It is also notified
 * of every scroll through onUserSwipe.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Banner;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.util.OnFocusablePageChangeListener;
import com.evtetra.sportsbook.util.OnPageChangeListenerImpl;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.viewpager.LoopingViewPager;

import java.util.Collections;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class BannerPagerController extends MvpController implements BannerPagerView {

    BannerPagerPresenter pagerPresenter;

    @BindView(R.id.vpBanners)
    LoopingViewPager mViewPager;

    @BindView(R.id.ciIndicator)
    CircleIndicator mBannerIndicator;

    /**
     * Every onPageScrolled callback is reported to the presenter as onUserSwipe.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new OnPageChangeListenerImpl() {

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            pagerPresenter.onUserSwipe();
        }
    };

    private BannerPagerAdapter pagerAdapter;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_banner_pager, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // Starts empty; banners arrive later through showBanners.
        pagerAdapter = new BannerPagerAdapter(this, getHost().getResources(), Collections.emptyList());
        pagerAdapter.setMaxPagesToStateSave(17);
        // The pager's offscreen limit and the adapter's saved-state limit are kept at the same
        // value.
        mViewPager.setOffscreenPageLimit(17);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        mViewPager.setAdapter(pagerAdapter);
        mBannerIndicator.setViewPager(mViewPager);
        // Registering the indicator's observer lets its dot count follow setBanners updates.
        pagerAdapter.registerDataSetObserver(mBannerIndicator.getDataSetObserver());

        // A second listener, separate from the field of the same name, built with the pager's
        // current item at bind time.
        OnFocusablePageChangeListener pageChangeListener = new OnFocusablePageChangeListener(pagerAdapter, mViewPager.getCurrentItem());
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        pagerPresenter.attachView(this);
    }

    @Override
    public void showBanners(List<Banner> banners) {
        ViewUtils.setVisibility(View.VISIBLE, getView());
        // The indicator appears only for two or more banners, the same threshold at which the
        // adapter adds looping copies.
        ViewUtils.visibleIf(banners.size() > 1, mBannerIndicator);
        pagerAdapter.setBanners(banners);

        //on first configuration viewpager displays banner #0 that is actually banner #N(last), so we move to banner#1
        if (mViewPager.getActualCurrentItem() == 0) {
            mViewPager.setActualCurrentItem(1);
        }
    }

    @Override
    public void hide() {
        ViewUtils.setVisibility(View.GONE, getView());
    }

    @Override
    public void moveToNextBanner() {
        // Skips when nothing is bound or no banners exist, which also avoids a modulo by zero;
        // with a count of 5, item 4 wraps to 0.
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            mViewPager.setActualCurrentItem((mViewPager.getActualCurrentItem() + 1) % pagerAdapter.getCount(), true);
        }
    }
}
