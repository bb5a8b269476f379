package com.evtetra.sportsbook.ui.announce.badge;

import com.a.a.a.a_2;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares a single presenter field for AnnounceBadgeLayout, registered under the tag
 * "mPresenter".
 */
public class AnnounceBadgeLayout$$PresentersBinder extends j<AnnounceBadgeLayout> {
    @Override
    public List<a_2<AnnounceBadgeLayout>> getPresenterFields() {
        List<a_2<AnnounceBadgeLayout>> binders = new ArrayList();
        binders.add(new mPresenterBinder());
        return binders;
    }

    public class mPresenterBinder extends a_2<AnnounceBadgeLayout> {
        public mPresenterBinder() {
            super("mPresenter", com.a.a.a.b.LOCAL, null, AnnounceBadgePresenter.class);
        }

        @Override
        public void bind(AnnounceBadgeLayout layout, g presenter) {
            // Writes straight into the layout's package-private presenter field.
            layout.presenter = (AnnounceBadgePresenter) presenter;
        }

        @Override
        public g<?> providePresenter(AnnounceBadgeLayout layout) {
            // Builds a new presenter on each call, using the announce repository for the layout's
            // context.
            return new AnnounceBadgePresenter(RepositoryProvider.provideAnnounceRepository(layout.getContext()));
        }
    }
}
