/*
 * Controller for the live games list of one sport, built through static helpers that pack the
 * sport into arguments with the collapse icon turned on. It supplies a presenter made from a
 * live-games request for that sport plus repositories taken from the host, and it gives the video
 * filter tab labels. On phones it shows the parent events controller's banner pager again before
 * going back.
 */
package com.evtetra.sportsbook.ui.main.events.games.live;

import android.os.Bundle;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.main.events.EventsController;
import com.evtetra.sportsbook.ui.main.events.games.BaseGamesController;
import com.evtetra.sportsbook.ui.main.events.games.GamesPresenter;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.ViewUtils;

public class LiveGamesController extends BaseGamesController {

    /**
     * Set by the presenters binder, not here. It stays null until binding, so getPresenter returns
     * null before then.
     */
    GamesPresenter presenter;

    public static RouterTransaction makeTran(SportEvent sportEvent) {
        return makeTran(makeBundle(sportEvent));
    }

    public static RouterTransaction makeTran(Bundle bundle) {
        return RouterTransaction.with(new LiveGamesController(bundle));
    }

    /**
     * The sport is stored as a Parcelable under extra_sport, and the collapse icon flag is always
     * true for live lists.
     */
    public static Bundle makeBundle(SportEvent sportEvent) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("extra_sport", sportEvent);
        bundle.putBoolean("extra_show_collapse_icon", true);
        return bundle;
    }

    public LiveGamesController(Bundle args) {
        super(args);
    }

    @Override
    public GamesPresenter getPresenter() {
        return presenter;
    }

    /**
     * Called through the presenter binder. It uses sportEvent, so the arguments must have been
     * read before this runs.
     */
    protected GamesPresenter providePresenter() {
        // sportEvent is inherited from the base controller; if it were still null, the getId call
        // below would throw.
        return new GamesPresenter(
                AuthDelegateProvider.provideAuthDelegate(getHost()),
                sportEvent,
                RepositoryProvider.provideCoefficientRepository(getHost()),
                RepositoryProvider.provideSwarmRepository(),
                RepositoryProvider.providePrematchPeriodRepository(getHost()),
                new LiveGamesRequest(sportEvent.getId()),
                RepositoryProvider.provideCouponRepository(getHost()),
                PrivateDataManagerProvider.provide(getHost()),
                FastBetEventManager.getInstance(),
                RepositoryProvider.provideVideoTranslationRepository()
        );
    }

    @Override
    protected int getTabResources() {
        return R.array.video_filter;
    }

    @Override
    public boolean handleBack() {
        // Only phones change the banner. The back press itself always goes to the base class, and
        // its result is returned.
        if (ViewUtils.isPhone(getHost())) {
            EventsController parentController = ControllerHelper.getParentControllerByName(this, EventsController.class);
            if (parentController != null) {
                parentController.changeBannerPagerVisibility(true);
            }
        }
        return super.handleBack();
    }
}
