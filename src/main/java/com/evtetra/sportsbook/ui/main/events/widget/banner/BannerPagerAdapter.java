/*
 * Supplies one BannerController page per banner to a pager. Lists of two or more banners are
 * padded for looping: the last banner is copied to the front and the first to the back.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import android.content.res.Resources;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.Banner;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PrematchPagerAdapter<ViewModelGame> {

    private List<Banner> banners;

    BannerPagerAdapter(Controller parentController, Resources resources, List<Banner> bannerList) {
        super(parentController, resources);

        setLoopedBanners(bannerList);
    }

    private void setLoopedBanners(List<Banner> bannerList) {
        // For [A, B, C] this yields [C, A, B, C, A] and getCount returns 5; with zero or one
        // banner the list is copied unchanged, giving a count of 0 or 1.
        if (bannerList.size() > 1) {
            banners = new ArrayList<>(bannerList.size() + 2);
            banners.add(bannerList.get(bannerList.size() - 1));
            banners.addAll(bannerList);
            banners.add(bannerList.get(0));
        } else {
            banners = new ArrayList<>(bannerList);
        }
    }

    @Override
    public void configureRouter(Router router, int position) {
        String tag = getControllerName(position);
        router.setRoot(RouterTransaction.with(getController(position)).tag(tag));
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged, so
        // setBanners replaces all pages.
        return POSITION_NONE;
    }

    public void setBanners(List<Banner> bannerList) {
        setLoopedBanners(bannerList);

        notifyDataSetChanged();
    }

    @Override
    protected String getControllerName(int position) {
        // Tags are "BannerController" plus the padded index, e.g. BannerController3, so a tag
        // identifies a slot rather than a particular banner.
        return BannerController.class.getSimpleName() + position;
    }

    @Override
    protected Controller getController(int position) {
        Banner banner = banners.get(position);
        return new BannerController(BannerController.makeBundle(banner));
    }
}
