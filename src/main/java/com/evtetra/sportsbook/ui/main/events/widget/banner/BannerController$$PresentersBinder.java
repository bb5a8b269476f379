/*
 * Supplies the two presenters of BannerController to the MVP library and writes them back into the
 * controller's package-private fields. getPresenterFields returns one field object per presenter.
 * For each one, providePresenter builds the instance from repository and host-scoped providers,
 * and bind stores it on the controller. The banner field's providePresenter also reads the Banner
 * from the controller's arguments into target.banner, which the transition presenter then
 * receives, and that field is listed first.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionPresenter;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerController$$PresentersBinder extends PresenterBinder<com.evtetra.sportsbook.ui.main.events.widget.banner.BannerController> {

    @Override
    public List<PresenterField<BannerController>> getPresenterFields() {
        // Order matters for shared state: the banner field comes first and is the only code here
        // that assigns target.banner, which mTransPresenterBinder passes on.
        List<PresenterField<BannerController>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new mBannerPresenterBinder());
        presenterBinders.add(new mTransPresenterBinder());
        return presenterBinders;
    }


    public class mBannerPresenterBinder extends PresenterField<BannerController> {

        public mBannerPresenterBinder() {
            super("mBannerPresenter", PresenterType.LOCAL, null, com.evtetra.sportsbook.ui.main.events.widget.banner.BannerPresenter.class);
        }

        @Override
        public void bind(BannerController target, MvpPresenter presenter) {
            target.bannerPresenter = (BannerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BannerController target) {
            // The key matches EXTRA_BANNER written by BannerController.makeBundle; a controller
            // built without that bundle fails here with IllegalArgumentException instead of
            // getting a presenter with no banner.
            target.banner = target.getArgs().getParcelable("extra_banner");
            if (target.banner == null) {
                throw new IllegalArgumentException("There are no necessary args found");
            }

            // The coupon, private-data, auth and coefficient dependencies are resolved against the
            // host, so this needs the controller attached to a host; the last argument is the
            // result of getCoefficient() taken once at creation time.
            return new com.evtetra.sportsbook.ui.main.events.widget.banner.BannerPresenter(
                    RepositoryProvider.provideSwarmRepository(),
                    RepositoryProvider.provideCouponRepository(target.getHost()),
                    PrivateDataManagerProvider.provide(target.getHost()),
                    AuthDelegateProvider.provideAuthDelegate(target.getHost()),
                    FastBetEventManager.getInstance(),
                    RepositoryProvider.provideBannersRepository(),
                    target.banner,
                    RepositoryProvider.provideCoefficientRepository(target.getHost()).getCoefficient()
            );
        }
    }

    public class mTransPresenterBinder extends PresenterField<BannerController> {

        public mTransPresenterBinder() {
            super("mTransPresenter", PresenterType.LOCAL, null, TargetTransitionPresenter.class);
        }

        @Override
        public void bind(BannerController target, MvpPresenter presenter) {
            target.transitionPresenter = (TargetTransitionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BannerController target) {
            // Receives target.banner as set by the banner field's providePresenter, plus whether
            // the host is a phone, evaluated once when the presenter is created.
            return new TargetTransitionPresenter(
                    RepositoryProvider.provideSwarmRepository(),
                    PrivateDataManagerProvider.provide(target.getHost()),
                    RepositoryProvider.providePrematchPeriodRepository(target.getHost()),
                    ViewUtils.isPhone(target.getHost()),
                    target.banner,
                    RepositoryProvider.provideBannersRepository()
            );
        }
    }
}
