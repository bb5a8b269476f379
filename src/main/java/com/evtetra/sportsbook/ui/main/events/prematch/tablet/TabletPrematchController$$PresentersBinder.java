/*
 * Tells the MVP library how to create the presenter of TabletPrematchController and inject it.
 * There is one local presenter field, named mPresenter, built from the host's repositories and
 * written into the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class TabletPrematchController$$PresentersBinder extends PresenterBinder<TabletPrematchController> {

    @Override
    public List<PresenterField<TabletPrematchController>> getPresenterFields() {
        List<PresenterField<TabletPrematchController>> presenters = new ArrayList<>();

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<TabletPrematchController> {

        public mPresenterBinder() {
            // PresenterType.LOCAL with a null tag; the class argument is the presenter type that
            // gets created.
            super("mPresenter", PresenterType.LOCAL, null, TabletPrematchPresenter.class);
        }

        @Override
        public void bind(TabletPrematchController target, MvpPresenter presenter) {
            // The field is written directly, which requires presenter to be visible within this
            // package.
            target.presenter = (TabletPrematchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TabletPrematchController delegateProvider) {
            // getHost() is called, so this must run while the controller has a host.
            return new TabletPrematchPresenter(RepositoryProvider.providePrematchPeriodRepository(delegateProvider.getHost()),
                    RepositoryProvider.provideSwarmRepository(),
                    PrivateDataManagerProvider.provide(delegateProvider.getHost()));
        }

    }
}
