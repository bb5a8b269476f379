/*
 * Connects MainActivity's two presenter fields to the Moxy MVP library (com.arellomobile.mvp).
 * Each nested PresenterField subclass registers a tag string and the LOCAL presenter type. Its
 * providePresenter builds the presenter from provider calls, using the activity as the context.
 * Its bind writes the presenter it is handed into the matching activity field. getPresenterFields
 * returns a new list on each call, with the main presenter binder first and the transition binder
 * second.
 */
package com.evtetra.sportsbook.ui.main.base;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionPresenter;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {
    @Override
    public List<PresenterField<MainActivity>> getPresenterFields() {
        List<PresenterField<MainActivity>> list = new ArrayList<>();

        list.add(new mMainPresenterBinder());
        list.add(new mTransPresenterBinder());
        return list;
    }

    /**
     * Describes MainActivity.presenter. The constructor's tag string is passed to the library as
     * it stands. bind casts to MainPresenter, so handing it a presenter of any other class throws
     * ClassCastException.
     */
    public class mMainPresenterBinder extends PresenterField<MainActivity> {
        public mMainPresenterBinder() {
            super("mMainPresenter", PresenterType.LOCAL, null, MainPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            target.presenter = (MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity target) {
            // Seven dependencies are passed. The auth delegate, the favorite, coupon and announce
            // repositories and the private data manager are built from the activity. The HTTP and
            // Swarm repositories are built without it.
            return new MainPresenter(
                    AuthDelegateProvider.provideAuthDelegate(target),
                    RepositoryProvider.provideFavoriteRepository(target),
                    RepositoryProvider.provideCouponRepository(target),
                    RepositoryProvider.provideAnnounceRepository(target),
                    RepositoryProvider.provideHttpRepository(),
                    RepositoryProvider.provideSwarmRepository(),
                    PrivateDataManagerProvider.provide(target)
            );
        }
    }


    /**
     * Describes MainActivity.transitionPresenter, which handleIntentExtras uses to open a screen
     * named in a launch intent.
     */
    public class mTransPresenterBinder extends PresenterField<MainActivity> {
        public mTransPresenterBinder() {
            super("mTransPresenter", PresenterType.LOCAL, null, TargetTransitionPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            target.transitionPresenter = (TargetTransitionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity target) {
            // The phone-or-tablet flag is read once, when the presenter is created, and passed in
            // as a plain boolean.
            return new TargetTransitionPresenter(
                    RepositoryProvider.provideSwarmRepository(),
                    PrivateDataManagerProvider.provide(target),
                    RepositoryProvider.providePrematchPeriodRepository(target),
                    ViewUtils.isPhone(target));
        }
    }
}
