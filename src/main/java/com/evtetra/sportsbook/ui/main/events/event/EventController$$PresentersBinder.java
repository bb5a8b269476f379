package com.evtetra.sportsbook.ui.main.events.event;

import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.util.AnimationSportHelper;
import com.evtetra.sportsbook.util.NetworkManager;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and injects the EventController presenter.
 */
public class EventController$$PresentersBinder extends com.a.a.j<EventController> {
    @Override
    public List<com.a.a.a.a_2<EventController>> getPresenterFields() {
        List<com.a.a.a.a_2<EventController>> binders = new ArrayList<>();
        binders.add(new mPresenterBinder());
        return binders;
    }
    
    public class mPresenterBinder extends com.a.a.a.a_2<EventController> {
        public mPresenterBinder() {
            // The field name "mPresenter" is a key; the value is still assigned to the field
            // presenter in bind.
            super("mPresenter", com.a.a.a.b.LOCAL, null, EventPresenter.class);
        }
        
        @Override
        public void bind(EventController target, com.a.a.g presenter) {
            target.presenter = (EventPresenter)presenter;
        }
        
        @Override
        public com.a.a.g<?> providePresenter(EventController target) {
            // Built from the controller's arguments: a missing game or sport id reads as 0 and a
            // missing coupon flag as false.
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
