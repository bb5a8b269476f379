/*
 * Last step of the banner games stream: passes each decoded list unchanged to the banners
 * repository's cacheGames and keeps nothing itself.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import java.util.List;

final class CacheGamesConsumer implements io.reactivex.functions.Consumer {
    private final BannerPagerPresenter presenter;

    @Override
    public final void accept(Object item) {
        this.presenter.bannersRepository.cacheGames((List) item);
    }

    CacheGamesConsumer(BannerPagerPresenter presenter) {
        this.presenter = presenter;
    }
}
