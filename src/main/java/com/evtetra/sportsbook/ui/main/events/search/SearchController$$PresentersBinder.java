/*
 * Moxy binder for SearchController: it declares one presenter field, creates a SearchPresenter
 * from the swarm repository and a private data manager obtained from the controller's host, and
 * stores that presenter into the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class SearchController$$PresentersBinder extends PresenterBinder<SearchController> {


    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<SearchController>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<SearchController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<SearchController> {
        public mPresenterBinder() {
            // LOCAL ties the presenter to this view instance instead of sharing it globally, and
            // the first argument is the tag Moxy stores it under.
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, SearchPresenter.class);
        }

        @Override
        public void bind(SearchController target, MvpPresenter presenter) {
            // Assigns the package-visible field directly, which is how SearchController obtains
            // its presenter.
            target.presenter = (SearchPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(final SearchController delegate) {
            return new SearchPresenter(RepositoryProvider.provideSwarmRepository(), PrivateDataManagerProvider.provide(delegate.getHost()));
        }
    }
}
