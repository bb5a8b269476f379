/*
 * Creates and injects both presenters of SplashActivity. getPresenterFields returns one descriptor
 * per presenter field. For each, Moxy calls providePresenter to build a LOCAL presenter and bind
 * to assign it to the activity. Both presenters get an AuthDelegate obtained from the activity,
 * and SplashPresenter also gets the Swarm repository.
 */
package com.evtetra.sportsbook.ui.splash;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.common.deeplink.DeepLinkPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells Moxy which presenters SplashActivity holds and how to create and inject them.
 */
public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {
    @Override
    public List<PresenterField<SplashActivity>> getPresenterFields() {
        List<PresenterField<SplashActivity>> list = new ArrayList<>();

        list.add(new mPresenterBinder());
        list.add(new mDeepLinkPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<SplashActivity> {
        public mPresenterBinder() {
            // LOCAL with no tag, so the presenter is tied to this activity and not shared.
            super("mPresenter", PresenterType.LOCAL, null, SplashPresenter.class);
        }

        @Override
        public void bind(SplashActivity target, MvpPresenter presenter) {
            target.presenter = (SplashPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashActivity target) {
            // The HTTP repository is not passed here; SplashPresenter obtains it when its start
            // runs.
            return new SplashPresenter(
                    AuthDelegateProvider.provideAuthDelegate(target),
                    RepositoryProvider.provideSwarmRepository());
        }
    }

    public class mDeepLinkPresenterBinder extends PresenterField<SplashActivity> {
        public mDeepLinkPresenterBinder() {
            super("mDeepLinkPresenter", PresenterType.LOCAL, null, DeepLinkPresenter.class);
        }

        @Override
        public void bind(SplashActivity target, MvpPresenter presenter) {
            // The cast holds because this field's providePresenter only builds a
            // DeepLinkPresenter.
            target.deepLinkPresenter = (DeepLinkPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashActivity target) {
            return new DeepLinkPresenter(AuthDelegateProvider.provideAuthDelegate(target));
        }
    }
}
