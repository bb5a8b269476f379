/*
 * Tells the MVP library how to create the presenter for PrematchController and how to put it into
 * the controller. getPresenterFields returns a single field descriptor. Its providePresenter
 * builds a phone or a tablet presenter depending on the host device, and its bind stores whatever
 * presenter it receives in the controller's mPresenter field.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.PhonePrematchPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.PagerPremacthPresenter;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrematchController$$PresentersBinder extends PresenterBinder<PrematchController> {

    @Override
    public List<PresenterField<PrematchController>> getPresenterFields() {
        List<PresenterField<PrematchController>> presenters = new ArrayList<>();

        presenters.add(new mPresenterBinder());

        return presenters;
    }


    public class mPresenterBinder extends PresenterField<PrematchController> {

        public mPresenterBinder() {
            // Registers the field under the tag "mPresenter" with LOCAL type and PrematchPresenter
            // as the declared class, so both presenters built below fit the field.
            super("mPresenter", PresenterType.LOCAL, null, PrematchPresenter.class);
        }

        @Override
        public void bind(PrematchController target, MvpPresenter presenter) {
           // The cast depends on every presenter from providePresenter being a PrematchPresenter;
           // any other type would throw ClassCastException here.
           target.mPresenter = (PrematchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PrematchController target) {
            // The period repository is looked up once and passed to whichever presenter is built.
            final PrematchPeriodRepository periodRepository = RepositoryProvider.providePrematchPeriodRepository(target.getHost());
            if (ViewUtils.isPhone(target.getHost())) {
                return new PhonePrematchPresenter(
                        periodRepository,
                        RepositoryProvider.provideSwarmRepository(),
                        PrivateDataManagerProvider.provide(target.getHost())
                );
            } else {
                // Reads the list that PrematchController.newInstance(int, List) stored, with an
                // unchecked cast. A controller made with newInstance(int) has no "extra_sports"
                // entry, so this gives null.
                List<SportEventItem> events = (List<SportEventItem>) target.getArgs().getSerializable("extra_sports");
                // Null becomes an empty list, so the tablet presenter always gets a list.
                List<SportEventItem> sports = events == null ? Collections.<SportEventItem>emptyList() : events;

                return new PagerPremacthPresenter(
                        periodRepository,
                        RepositoryProvider.provideSwarmRepository(),
                        PrivateDataManagerProvider.provide(target.getHost()),
                        sports
                );
            }
        }
    }
}
