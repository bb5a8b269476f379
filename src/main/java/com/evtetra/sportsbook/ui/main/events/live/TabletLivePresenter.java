/*
 * A tablet variant of LivePresenter that differs only in the sports subscription. It builds a
 * TabletLiveRequest, which asks for full sport, region, competition and game fields.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.VideoTranslationRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

import java.util.Set;

public class TabletLivePresenter extends LivePresenter {

    TabletLivePresenter(PrivateDataManager privateDataManager,
                        SwarmRepository swarmRepository,
                        VideoTranslationRepository videoTranslationRepository) {
        super(privateDataManager, swarmRepository, videoTranslationRepository);
    }

    /**
     * When videoFilterIndex is 0 the ids are dropped and no game-id filter is sent. Any other
     * value passes gameIds through.
     */
    @Override
    protected SwarmRequest getSportsRequest(Set<Long> gameIds) {
        return videoFilterIndex != 0 ? new TabletLiveRequest(gameIds) : new TabletLiveRequest(null);
    }
}
