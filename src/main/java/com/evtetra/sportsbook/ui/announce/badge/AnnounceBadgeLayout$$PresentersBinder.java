/*
 * Tells Moxy how to create the presenter for AnnounceBadgeLayout and hand it back to the layout.
 * getPresenterFields returns a single field descriptor. Moxy calls providePresenter to build an
 * AnnounceBadgePresenter, then calls bind to store it in the layout's presenter field.
 */
package com.evtetra.sportsbook.ui.announce.badge;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class AnnounceBadgeLayout$$PresentersBinder extends PresenterBinder<AnnounceBadgeLayout> {
    @Override
    public List<PresenterField<AnnounceBadgeLayout>> getPresenterFields() {
        List<PresenterField<AnnounceBadgeLayout>> binders = new ArrayList();
        binders.add(new mPresenterBinder());
        return binders;
    }

    public class mPresenterBinder extends PresenterField<AnnounceBadgeLayout> {
        public mPresenterBinder() {
            // Registers a LOCAL presenter of type AnnounceBadgePresenter with no explicit tag.
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, AnnounceBadgePresenter.class);
        }

        @Override
        public void bind(AnnounceBadgeLayout layout, MvpPresenter presenter) {
            layout.presenter = (AnnounceBadgePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AnnounceBadgeLayout layout) {
            // Each call builds a new presenter around the announce repository obtained from the
            // layout's context.
            return new AnnounceBadgePresenter(RepositoryProvider.provideAnnounceRepository(layout.getContext()));
        }
    }
}
