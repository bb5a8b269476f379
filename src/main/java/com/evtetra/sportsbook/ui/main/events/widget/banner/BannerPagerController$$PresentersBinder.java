/*
 * Creates the single BannerPagerPresenter for BannerPagerController and assigns it to the
 * controller's pagerPresenter field.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerController$$PresentersBinder extends PresenterBinder<com.evtetra.sportsbook.ui.main.events.widget.banner.BannerPagerController> {

    @Override
    public List<PresenterField<BannerPagerController>> getPresenterFields() {
        List<PresenterField<BannerPagerController>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new mPresenterBinder());
        return presenterBinders;
    }


    public class mPresenterBinder extends PresenterField<BannerPagerController> {

        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, BannerPagerPresenter.class);
        }

        @Override
        public void bind(BannerPagerController target, MvpPresenter presenter) {
            // The field is package-private in BannerPagerController, so this assignment is allowed
            // from the same package.
            target.pagerPresenter = (BannerPagerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BannerPagerController target) {
            // The device kind is passed as the literal "phone" or "tablet" and the resolution
            // comes from the device_resolution string resource, so both are fixed at creation and
            // need the controller attached to a host.
            return new BannerPagerPresenter(
                    RepositoryProvider.provideBannersRepository(),
                    ViewUtils.isPhone(target.getHost()) ? "phone" : "tablet",
                    target.getHost().getString(R.string.device_resolution),
                    RepositoryProvider.provideSwarmRepository()
            );
        }
    }
}
