/*
 * Routes a named destination and its target string to a screen. transiteToScreen first resets the
 * live video filter or the prematch period for the destination. It then maps the name to a screen
 * type and either opens the screen at once or loads data first. With single requests enabled,
 * sport, region and competition targets are fetched through the swarm repository, decoded and
 * passed to the consumer classes, which dispose the shared disposable and call back into the view
 * state. Game targets use the banner's game list when a banner and a banners repository were
 * given.
 */
package com.evtetra.sportsbook.ui.common.transition;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Banner;
import com.evtetra.sportsbook.repository.BannersRepository;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.SingleSportEventFabric;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.widget.banner.SingleCompetitionRequest;
import com.evtetra.sportsbook.ui.main.events.widget.banner.SingleRegionRequest;
import com.evtetra.sportsbook.ui.main.events.widget.banner.SportSingleRequest;
import com.evtetra.sportsbook.util.CrashlyticsUtils;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.disposables.Disposable;

import org.reactivestreams.Publisher;

public class TargetTransitionPresenter extends BasePresenter<TargetTransitionView> {

    /**
     * Bundle keys used when screens open without a single request; each holds a long id.
     */
    public static final String EXTRA_SPORT_ID = "extra_sport_id";
    public static final String EXTRA_REGION_ID = "extra_region_id";
    public static final String EXTRA_COMPETITION_ID = "extra_competition_id";
    /**
     * Banner whose target id the game path matches against the fetched games; null when the short
     * constructor is used.
     */
    final Banner band;
    private final SwarmRepository swarmRepository;
    private final BannersRepository bannersRepository;
    private final PrivateDataManager privateDataManager;
    protected final PrematchPeriodRepository prematchPeriodRepository;
    /**
     * When true, sport, region and competition targets are loaded from the swarm before the screen
     * opens; when false, only their ids go into a bundle.
     */
    private final boolean singleRequestEnabled;
    /**
     * Subscription of the latest load, written here and disposed by the consumers after their
     * first result or by the error handlers; each new load replaces it.
     */
    Disposable disposable;

    public TargetTransitionPresenter(SwarmRepository swarmRepository, PrivateDataManager
        privateDataManager, PrematchPeriodRepository prematchPeriodRepository, boolean
        singleRequestEnabled, Banner band, BannersRepository
        bannersRepository) {
        this.swarmRepository = swarmRepository;
        this.privateDataManager = privateDataManager;
        this.prematchPeriodRepository = prematchPeriodRepository;
        this.singleRequestEnabled = singleRequestEnabled;
        this.band = band;
        this.bannersRepository = bannersRepository;
    }

    /**
     * Builds a presenter with no banner and no banners repository, so game targets always take the
     * plain id path.
     */
    public TargetTransitionPresenter(SwarmRepository swarmRepository, PrivateDataManager
        privateDataManager, PrematchPeriodRepository prematchPeriodRepository, boolean
                                         singleRequestEnabled) {
        this(swarmRepository, privateDataManager, prematchPeriodRepository,
            singleRequestEnabled, null, null);
    }

    /**
     * Destination must not be null, because the switch below throws on a null string. Target is a
     * sport id, a semicolon-separated id list, a game id or a web target, depending on the
     * destination.
     */
    public void transiteToScreen(String destination, String target) {
        // These checks ignore case but the switch below does not, so a destination such as LIVE
        // resets the filter and then maps to -1 and opens nothing.
        if ("live".equalsIgnoreCase(destination)
            || "live_sport".equalsIgnoreCase(destination)) {
            // Live destinations store filter state 0 and live_video stores 1; each prematch
            // destination resets the period to 0.
            privateDataManager.saveLiveVideoFilterState(0);
        } else if ("live_video".equalsIgnoreCase(destination)) {
            privateDataManager.saveLiveVideoFilterState(1);
        } else if ("prematch".equalsIgnoreCase(destination)
            || "prematch_sport".equalsIgnoreCase(destination)
            || "prematch_region".equalsIgnoreCase(destination)
            || "prematch_competition".equalsIgnoreCase(destination)) {
            prematchPeriodRepository.savePeriod(0);
        }

        // Maps the destination name to a screen type, -1 for unknown destinations
        int screenType;
        // Matching is exact and case-sensitive; the numbers only pick the branch in the next
        // switch.
        switch (destination) {
            case "bonuses":
                screenType = 0;
                break;
            case "deposit":
                screenType = 1;
                break;
            case "account":
                screenType = 2;
                break;
            case "live":
                screenType = 3;
                break;
            case "live_video":
                screenType = 4;
                break;
            case "prematch":
                screenType = 5;
                break;
            case "live_sport":
                screenType = 6;
                break;
            case "prematch_sport":
                screenType = 7;
                break;
            case "prematch_region":
                screenType = 8;
                break;
            case "prematch_competition":
                screenType = 9;
                break;
            case "game":
                screenType = 10;
                break;
            case "web":
                screenType = 11;
                break;
            default:
                screenType = -1;
                break;
        }

        // Cases 0 to 5 need no target and open the screen with no extras.
        switch (screenType) {
            case 0: // "bonuses"
            case 1: // "deposit"
            case 2: // "account"
            case 3: // "live"
            case 4: // "live_video"
            case 5: // "prematch"
                getViewState().showScreen(destination, null);
                break;
            case 6: // "live_sport"
            case 7: // "prematch_sport"
                Long sportId = null;
                // A target that does not parse is recorded through CrashlyticsUtils and leaves
                // sportId null, so nothing is shown.
                try {
                    sportId = Long.parseLong(target);
                } catch (Exception e) {
                    CrashlyticsUtils.saveException(e);
                }
                if (sportId != null) {
                    if (singleRequestEnabled) {
                        SportSingleRequest request = new SportSingleRequest(sportId);
                        // Loads the sport, maps the JSON to a sport event, applies RxDecor.async
                        // and lets SportScreenConsumer open the screen; on error the subscription
                        // is disposed and the error is logged.
                        disposable = swarmRepository.fetchFlowableSwarmData(request)
                            .map(new SportEventMapper(this))
                            .compose(RxDecor::async)
                            .subscribe(new SportScreenConsumer(this, destination),
                                throwable -> {
                                    RxDecor.dispose(disposable);
                                    Logger.e((Throwable) throwable);
                                });
                        // Also registered through addDisposal, besides being kept in the
                        // disposable field.
                        addDisposal(disposable);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putLong(EXTRA_SPORT_ID, sportId);
                        getViewState().showScreen(destination, bundle);
                    }
                }
                break;
            case 8: // "prematch_region"
                Long regionId;
                try {
                    // Target is sportId;regionId, so 4;12 gives sportId 4 and regionId 12. Extra
                    // parts are ignored, and a null target or fewer than two parts leaves both
                    // null.
                    String[] ids = target != null ? target.split(";") : new String[]{};
                    if (ids.length >= 2) {
                        sportId = Long.valueOf(ids[0]);
                        regionId = Long.valueOf(ids[1]);
                    } else {
                        sportId = null;
                        regionId = null;
                    }
                } catch (Exception e) {
                    CrashlyticsUtils.saveException(e);
                    sportId = null;
                    regionId = null;
                }
                if (sportId != null && regionId != null) {
                    if (singleRequestEnabled) {
                        SingleRegionRequest request = new SingleRegionRequest(sportId, regionId);
                        // The lambda below needs effectively final locals, and sportId and
                        // regionId are assigned more than once, so copies are taken.
                        Long requestSportId = sportId;
                        Long requestRegionId = regionId;
                        disposable = swarmRepository.fetchFlowableSwarmData(request)
                            .flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<JsonObject, Publisher>) obj ->
                                SingleSportEventFabric.decode(obj, String.valueOf(requestSportId),
                                    String.valueOf(requestRegionId))))
                            .compose(RxDecor::async)
                            .subscribe(new RegionLeaguesConsumer(this, destination),
                                throwable -> {
                                    RxDecor.dispose(disposable);
                                    Logger.e((Throwable) throwable);
                                });
                        addDisposal(disposable);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putLong(EXTRA_SPORT_ID, sportId);
                        bundle.putLong(EXTRA_REGION_ID, regionId);
                        getViewState().showScreen(destination, bundle);
                    }
                }
                break;
            case 9: // "prematch_competition"
                Long competitionId = null;
                try {
                    // Target is sportId;regionId;competitionId, so 4;12;80 gives the three ids in
                    // that order. With fewer than three parts, competitionId stays null and
                    // nothing is shown.
                    String[] ids = target != null ? target.split(";") : new String[]{};
                    if (ids.length >= 3) {
                        sportId = Long.valueOf(ids[0]);
                        regionId = Long.valueOf(ids[1]);
                        competitionId = Long.valueOf(ids[2]);
                    } else {
                        sportId = null;
                        regionId = null;
                    }
                } catch (NumberFormatException e) {
                    CrashlyticsUtils.saveException(e);
                    sportId = null;
                    regionId = null;
                }
                if (sportId != null && regionId != null && competitionId != null) {
                    if (singleRequestEnabled) {
                        SingleCompetitionRequest request = new SingleCompetitionRequest(sportId,
                            regionId, competitionId);
                        // Effectively final copies for the lambda, as in the region case.
                        Long requestSportId = sportId;
                        Long requestRegionId = regionId;
                        Long requestCompetitionId = competitionId;
                        disposable = swarmRepository.fetchFlowableSwarmData(request)
                            .flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<JsonObject, Publisher>) obj ->
                                SingleSportEventFabric.decode(obj, String.valueOf(requestSportId),
                                    String.valueOf(requestRegionId), String.valueOf(requestCompetitionId))))
                            .compose(RxDecor::async)
                            .subscribe(new LeagueScreenConsumer(this, destination),
                                throwable -> {
                                    RxDecor.dispose(disposable);
                                    Logger.e((Throwable) throwable);
                                });
                        addDisposal(disposable);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putLong(EXTRA_SPORT_ID, sportId);
                        bundle.putLong(EXTRA_REGION_ID, regionId);
                        bundle.putLong(EXTRA_COMPETITION_ID, competitionId);
                        getViewState().showScreen(destination, bundle);
                    }
                }
                break;
            case 10: // "game"
                // Without a banner or a banners repository the target itself is the game id; a
                // non-numeric target is recorded and the switch ends with nothing shown.
                if (band == null || bannersRepository == null) {
                    Long gameId;
                    try {
                        gameId = Long.parseLong(target);
                    } catch (NumberFormatException e) {
                        CrashlyticsUtils.saveException(e);
                        break;
                    }
                    getViewState().showScreen(destination, EventController.makeBundle(gameId, true));
                } else {
                    // With a banner, the game list is fetched and GamesListConsumer matches the
                    // banner's own target id, not the target argument, before it opens the game
                    // screen.
                    disposable = bannersRepository.fetchGames()
                        .subscribe(new GamesListConsumer(this, destination),
                            throwable -> {
                                RxDecor.dispose(disposable);
                                Logger.e(throwable);
                            });
                }
                break;
            case 11: // "web"
                // The target is passed on unchanged as the web version argument.
                getViewState().openWebVersion(target);
                break;
            // Unknown destinations open nothing.
            default:
                break;
        }
    }
}
