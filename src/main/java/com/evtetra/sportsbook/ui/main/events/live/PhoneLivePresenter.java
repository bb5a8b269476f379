/*
 * A phone variant of LivePresenter whose only change is the sports subscription. It builds a
 * PhoneLiveRequest, which asks for sports with counts of their games.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.VideoTranslationRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

import java.util.Set;

public class PhoneLivePresenter extends LivePresenter {

    PhoneLivePresenter(PrivateDataManager privateDataManager,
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
        return videoFilterIndex != 0 ? new PhoneLiveRequest(gameIds) : new PhoneLiveRequest(null);
    }
}
