/*
 * Calls a banner pager screen accepts: show a list of banners, hide, or advance one banner.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.evtetra.sportsbook.models.Banner;

import java.util.List;

public interface BannerPagerView extends com.arellomobile.mvp.MvpView {
    void showBanners(List<Banner> banners);

    void hide();

    void moveToNextBanner();
}
