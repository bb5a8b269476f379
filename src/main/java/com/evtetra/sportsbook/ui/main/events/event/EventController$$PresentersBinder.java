/*
 * Tells the MVP library how to fill EventController's presenter. getPresenterFields returns a list
 * with one field binder. Its providePresenter builds an EventPresenter from the controller's host
 * activity and arguments, and its bind stores the presenter the library hands back in the
 * controller's presenter field. The controller calls the presenter through that field, so bind has
 * to run before the view lifecycle uses it.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.util.AnimationSportHelper;
import com.evtetra.sportsbook.util.NetworkManager;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class EventController$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<EventController> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<EventController>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<EventController>> binders = new ArrayList<>();
        binders.add(new mPresenterBinder());
        return binders;
    }
    
    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<EventController> {
        public mPresenterBinder() {
            // Describes the field as LOCAL with no tag and EventPresenter as its class; the
            // library uses this description when it looks up or creates the instance.
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, EventPresenter.class);
        }
        
        @Override
        public void bind(EventController target, com.arellomobile.mvp.MvpPresenter presenter) {
            target.presenter = (EventPresenter)presenter;
        }
        
        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(EventController target) {
            // Builds the presenter from the controller's arguments, which makeBundle writes: the
            // game id under EXTRA_GAME_ID, the sport id under "extra_sport_id" (0 if absent) and
            // the coupon flag (false if absent). The other dependencies come from providers keyed
            // on the host activity, plus the controller's own FastBetEventManager.
            return new EventPresenter(
                ViewUtils.isPhone(target.getHost()),
                target.getArgs().getLong(EventController.EXTRA_GAME_ID),
                new AnimationSportHelper(),
                AuthDelegateProvider.provideAuthDelegate(target.getHost()),
                PrivateDataManagerProvider.provide(target.getHost()),
                RepositoryProvider.provideCouponRepository(target.getHost()),
                RepositoryProvider.provideFavoriteRepository(target.getHost()),
                RepositoryProvider.provideCoefficientRepository(target.getHost()),
                target.getArgs().getLong("extra_sport_id"),
                NetworkManager.getInstance(target.getHost()),
                RepositoryProvider.provideHttpRepository(),
                target.fastBetEventManager,
                target.getArgs().getBoolean("extra_open_from_coupon", false),
                RepositoryProvider.provideSwarmRepository(),
                RepositoryProvider.provideVideoTranslationRepository()
            );
        }
    }
    
}
