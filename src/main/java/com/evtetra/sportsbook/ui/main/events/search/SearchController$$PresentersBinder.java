package com.evtetra.sportsbook.ui.main.events.search;

import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies and binds the SearchController's single presenter.
 */
public class SearchController$$PresentersBinder extends j<SearchController> {


    @Override
    public List<com.a.a.a.a_2<SearchController>> getPresenterFields() {
        List<com.a.a.a.a_2<SearchController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends com.a.a.a.a_2<SearchController> {
        public mPresenterBinder() {
            // The presenter is scoped LOCAL to this controller and has no tag.
            super("mPresenter", com.a.a.a.b.LOCAL, null, SearchPresenter.class);
        }

        @Override
        public void bind(SearchController target, g presenter) {
            // This fills SearchController.presenter, which the text watcher reads, so it must run
            // before any text change.
            target.presenter = (SearchPresenter)presenter;
        }

        @Override
        public g<?> providePresenter(final SearchController delegate) {
            // A new presenter is built with the swarm repository and the private data manager for
            // the host.
            return new SearchPresenter(RepositoryProvider.provideSwarmRepository(), PrivateDataManagerProvider.provide(delegate.getHost()));
        }
    }
}
