package com.evtetra.sportsbook.ui.main.favorite;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter binder for com.evtetra.sportsbook.ui.main.favorite.FavoritesController
 */
public class FavoritesController$$PresentersBinder extends PresenterBinder<FavoritesController> {

    /**
     * Create specific Presenter Binders.
     *
     * @return a list of Presenter Binders
     */
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<FavoritesController>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<FavoritesController>> binders = new ArrayList<>();
        binders.add(new mPresenterBinder());
        return binders;
    }

    /**
     * Presenter Binder class for mPresenter of com.evtetra.sportsbook.ui.main.favorite.FavoritesController
     * Presenter reflectively instantiated: false
     */
    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<FavoritesController> {


        public mPresenterBinder() {
            // The presenter is tied to this view only and bound to the mPresenter field.
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, com.evtetra.sportsbook.ui.main.favorite.FavoritesPresenter.class);
        }

        /**
         * Set Presenter value to target instance.
         *
         * @param target    View instance to which Presenter will be set
         * @param presenter Presenter
         */
        @Override
        public void bind(FavoritesController target, MvpPresenter presenter) {
            // The cast is valid because providePresenter always creates a FavoritesPresenter.
            target.mPresenter = (com.evtetra.sportsbook.ui.main.favorite.FavoritesPresenter) presenter;
        }

        /**
         * Create Presenter instance.
         *
         * @param targetView View instance for which Presenter is created
         * @return Presenter instance
         */
        @Override
        public MvpPresenter<?> providePresenter(FavoritesController targetView) {
            // Creates the screen presenter from the host's repositories, auth and private data,
            // the phone flag, the fast bet manager and the swarm repository.
            return new com.evtetra.sportsbook.ui.main.favorite.FavoritesPresenter(
                    RepositoryProvider.provideFavoriteRepository(targetView.getHost()),
                    RepositoryProvider.provideCouponRepository(targetView.getHost()),
                    RepositoryProvider.provideCoefficientRepository(targetView.getHost()),
                    AuthDelegateProvider.provideAuthDelegate(targetView.getHost()),
                    PrivateDataManagerProvider.provide(targetView.getHost()),
                    ViewUtils.isPhone(targetView.getHost()),
                    FastBetEventManager.getInstance(), RepositoryProvider.provideSwarmRepository());
        }
    }

}
