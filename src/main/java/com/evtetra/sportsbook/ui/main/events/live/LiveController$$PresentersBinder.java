/*
 * Tells the Moxy MVP library how to create and attach the presenter for LiveController, which has
 * one presenter field, mPresenter. The library calls getPresenterFields to learn about the field.
 * It calls providePresenter when it needs an instance, then bind to store that instance on the
 * controller.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveController$$PresentersBinder extends PresenterBinder<LiveController> {

    @Override
    public List<PresenterField<LiveController>> getPresenterFields() {
        List<PresenterField<LiveController>> list = new ArrayList<>();
        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<LiveController> {

        public mPresenterBinder() {
            // The field is registered under the name mPresenter as a LOCAL presenter with no tag,
            // and LivePresenter.class is the type the field expects.
            super("mPresenter", PresenterType.LOCAL, null, LivePresenter.class);
        }

        @Override
        public void bind(LiveController target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns only LivePresenter subclasses.
            target.mPresenter = (LivePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LiveController delegated) {
            // Phones get PhoneLivePresenter and other devices get TabletLivePresenter. Both
            // receive the private data manager for the host plus the Swarm and video translation
            // repositories.
            return ViewUtils.isPhone(delegated.getHost())
                    ? new PhoneLivePresenter(PrivateDataManagerProvider.provide(delegated.getHost()), RepositoryProvider.provideSwarmRepository(), RepositoryProvider.provideVideoTranslationRepository())
                    : new TabletLivePresenter(PrivateDataManagerProvider.provide(delegated.getHost()), RepositoryProvider.provideSwarmRepository(), RepositoryProvider.provideVideoTranslationRepository());
        }
    }
}
