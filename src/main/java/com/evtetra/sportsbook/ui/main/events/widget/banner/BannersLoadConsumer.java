/*
 * Handles each loaded banner list by showing a non-empty list or hiding the pager when the list is
 * empty. For banners that target games it opens one stream, which fetches the games, merges them
 * into sportEvents through GamesDiffFunction, decodes them and caches them through
 * CacheGamesConsumer, logging errors.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.evtetra.sportsbook.models.Banner;
import com.evtetra.sportsbook.repository.fabrics.SportEventGameFabrics;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.Logger;


import java.util.ArrayList;
import java.util.List;

final class BannersLoadConsumer implements io.reactivex.functions.Consumer {
    private final BannerPagerPresenter presenter;

    @Override
    public final void accept(Object item) {
        List banners = (List) item;
        // The previous games stream is dropped first, so it cannot cache games for an older banner
        // list.
        RxDecor.dispose(this.presenter.subscription);
        if (banners.size() > 0) {
            this.presenter.getViewState().showBanners(banners);
            RxDecor.dispose(this.presenter.subscription);
            List<Long> gameIds = new ArrayList<>();
            // Only banners with target type "game" count: targets ("game","12") and ("sport","3")
            // give gameIds [12], and a non-numeric game target throws NumberFormatException.
            for (Banner banner : (List<Banner>) banners) {
                if ("game".equals(banner.getTargetType()))
                    gameIds.add(Long.valueOf(banner.getTargetId()));
            }
            if (!gameIds.isEmpty()) {
                ListGameRequest listGameRequest = new ListGameRequest(gameIds);
                this.presenter.subscription = this.presenter.swarmRepository.fetchFlowableSwarmData(listGameRequest)
                        .map((io.reactivex.functions.Function<com.google.gson.JsonObject, List<com.evtetra.sportsbook.models.SportEvent>>) new GamesDiffFunction(this.presenter))
                        .map(SportEventGameFabrics::decode)
                        .compose(RxDecor::async).subscribe(new CacheGamesConsumer(this.presenter), Logger::e);
            }
        } else {
            this.presenter.getViewState().hide();
        }
    }

    BannersLoadConsumer(BannerPagerPresenter presenter) {
        this.presenter = presenter;
    }
}
