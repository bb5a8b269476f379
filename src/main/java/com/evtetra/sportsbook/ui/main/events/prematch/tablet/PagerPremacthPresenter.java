/*
 * Drives a prematch view from an event list handed in from outside rather than from a network
 * request. The constructor stores the list, fetchSportEvents pushes it to the view state as it is,
 * and changeData replaces it and pushes the new one. No request is built for the inherited loading
 * path.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchView;

import java.util.ArrayList;
import java.util.List;

public class PagerPremacthPresenter extends PrematchPresenter {

    /**
     * The list the view currently shows. It is set by the constructor and replaced by changeData.
     */
    private List<SportEventItem> sportEvents2;

    public PagerPremacthPresenter(
            PrematchPeriodRepository repository,
            SwarmRepository swarmRepository,
            PrivateDataManager privateDataManager,
            List<SportEventItem> sportEvents) {
        super(repository, swarmRepository, privateDataManager);
        sportEvents2 = sportEvents;
    }

    @Override
    protected SwarmRequest getRequest() {
        // There is no request here, because the events arrive through the constructor or
        // changeData.
        return null;
    }

    @Override
    protected void fetchSportEvents(boolean isNewPeriod) {
        // isNewPeriod is ignored, so the same stored list is shown for any period.
        getViewState().updateEvents(sportEvents2);
    }

    public void changeData(List<SportEventItem> sportEvents) {
        // The incoming list is copied, so later edits by the caller do not change the stored list.
        sportEvents2 = new ArrayList<>(sportEvents);
        getViewState().updateEvents(sportEvents2);
    }
}
