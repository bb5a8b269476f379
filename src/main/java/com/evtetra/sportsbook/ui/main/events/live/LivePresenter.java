/*
 * Loads live sport events for LiveView by combining video translation streams with Swarm data. On
 * each attach it restores the saved video filter and fetches the translations map. It then builds
 * a Swarm request from the game ids that have streams, via the subclass's getSportsRequest, and
 * maps the results through LiveDiffSwarmFunction into showEvents. showEvents shows one of two
 * empty stubs or pushes the list. A filter change is saved and triggers a reload with a loading
 * indicator, and setListening registers with or unregisters from SportEventManager for collapse
 * events.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.VideoTranslation;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.VideoTranslationRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.events.OnSportCollapseListener;
import com.evtetra.sportsbook.ui.main.events.SportCollapseEvent;
import com.evtetra.sportsbook.ui.main.events.SportEventManager;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class LivePresenter extends BasePresenter<LiveView> implements OnSportCollapseListener {

    protected final PrivateDataManager privateDataManager;
    protected final SwarmRepository swarmRepository;
    private final VideoTranslationRepository videoTranslationRepository;
    /**
     * Package-visible; it is emptied whenever cancelRequests runs.
     */
    List<SportEventItem> sportEvents;
    /**
     * 0 shows all events; any other value is a video filter, which changes the empty stub that is
     * shown and allows an early empty result.
     */
    int videoFilterIndex = 0;
    private boolean listeningToEvents = true;
    private boolean reloadOnAttach = false;
    /**
     * The current Swarm subscription. It is replaced on each fetch and disposed in cancelRequests.
     */
    private Disposable requestDisposable;

    LivePresenter(PrivateDataManager privateDataManager,
                  SwarmRepository swarmRepository,
                  VideoTranslationRepository videoTranslationRepository) {
        this.privateDataManager = privateDataManager;
        this.swarmRepository = swarmRepository;
        this.videoTranslationRepository = videoTranslationRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        setListening(true);
    }

    @Override
    public void attachView(LiveView view) {
        super.attachView(view);

        // The filter is re-read from storage on every attach and pushed to the view so the
        // matching tab is selected.
        this.videoFilterIndex = privateDataManager.retrieveLiveVideoFilterState();
        getViewState().updateVideoFilterState(videoFilterIndex);

        loadWithTranslations(reloadOnAttach);
        reloadOnAttach = false;
    }

    /**
     * The flag also gates sendCollapseEvent, so a presenter that is not listening sends nothing.
     */
    final void setListening(boolean listening) {
        listeningToEvents = listening;
        if (listeningToEvents) {
            SportEventManager.getInstance().addListener(this);
        } else {
            SportEventManager.getInstance().removeListener(this);
        }
    }

    static void trackCellClick(String sportAlias) {
        // Example: alias football gives the action name events_view_football_cell.
        AnalyticsUtils.trackUiAction("click", String.format("events_view_%s_cell", sportAlias));
    }

    private void loadWithTranslations(boolean reloadPrematch) {
        addDisposal(
                videoTranslationRepository.getTranslationsMap()
                        .subscribe(streamMap -> {
                            fetchEvents(reloadPrematch, streamMap);
                        }, e -> {
                            Logger.e(e);
                            // If the translations fail to load, an empty map is used so events
                            // still load. With a filter active this yields the filtered empty
                            // stub.
                            fetchEvents(reloadPrematch, Collections.emptyMap());
                        })
        );
    }

    private void fetchEvents(boolean reloadPrematch, Map<Long, List<VideoTranslation>> streamMap) {
        // The key set is copied so the request gets its own set of the game ids that have streams.
        Set<Long> gamesIds = new HashSet<>(streamMap.keySet());
        // Example: with filter 1 and no streams, no request is made and an empty list goes
        // straight to showEvents.
        if (videoFilterIndex > 0 && gamesIds.isEmpty()) {
            cancelRequests();
            showEvents(Collections.emptyList());
        } else {

            // The previous request is disposed first so a stale response cannot overwrite newer
            // results.
            cancelRequests();

            SwarmRequest request = getSportsRequest(gamesIds);

            // Maps each Swarm JSON emission to items and runs the work asynchronously. The loading
            // indicator is added only when reloadPrematch is true, and errors are routed to the
            // view state.
            requestDisposable = swarmRepository.fetchFlowableSwarmData(request)
                    .map((io.reactivex.functions.Function<com.google.gson.JsonObject, List<SportEventItem>>) new LiveDiffSwarmFunction(this, streamMap))
                    .compose(RxDecor::async)
                    .compose(reloadPrematch ? RxDecor.loading(getViewState(), request.getRequestId()) : RxDecor::emptyCompose)
                    .subscribe(this::showEvents, RxDecor.error(getViewState()));
        }
    }

    protected abstract SwarmRequest getSportsRequest(Set<Long> gamesIds);

    final void sendCollapseEvent(boolean collapsed) {
        if (listeningToEvents) {
            SportEventManager.getInstance().sendEvent(new SportCollapseEvent(0, collapsed));
        }
    }

    final void setVideoFilter(int videoFilterIndex) {
        // Drops pending subscriptions, including an unfinished translations load, before the
        // reload starts.
        clearDisposals();
        this.videoFilterIndex = videoFilterIndex;
        privateDataManager.saveLiveVideoFilterState(this.videoFilterIndex);
        loadWithTranslations(true);
    }

    final void showEvents(List<SportEventItem> sportEventItems) {
        // Example: an empty list with filter 0 gives showEmptyStub, and with filter 2 gives
        // showEmptyFilteredEventsStub.
        if (sportEventItems.isEmpty()) {
            if (videoFilterIndex != 0) {
                getViewState().showEmptyFilteredEventsStub();
            } else {
                getViewState().showEmptyStub();
            }
        } else {
            // Both stubs are hidden because either one may be showing from an earlier result.
            getViewState().hideEmptyFilteredEventsStub();
            getViewState().hideEmptyStub();
            getViewState().updateEvents(sportEventItems);
        }
    }

    @Override
    public void onSportCollapse(SportCollapseEvent event) {
        // Only events of type 1 are handled; they make the view resync its expanded sports.
        if (event.getType() == 1) {
            getViewState().collapseOrExpandAllSports();
        }
    }

    private void cancelRequests() {
        if (sportEvents != null) {
            sportEvents.clear();
        }
        RxDecor.dispose(requestDisposable);
    }

    @Override
    public void detachView(LiveView view) {
        // Cancels the in-flight Swarm request before detaching, so its results do not arrive after
        // the view is gone.
        cancelRequests();
        // dispose video translations stream
        videoTranslationRepository.dispose();
        super.detachView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters regardless of the listening flag, so SportEventManager no longer calls a
        // destroyed presenter.
        SportEventManager.getInstance().removeListener(this);
    }
}
