/*
 * Holds the search presenter's shared state: the repository, the current event list and the
 * running subscription. Other classes in this package read and replace events directly;
 * SearchResultsMapper stores each diffed list there.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public final class SearchPresenter extends BasePresenter<SearchView> {
    final SwarmRepository swarmRepository;
    private final PrivateDataManager privateDataManager;
    io.reactivex.disposables.Disposable disposable;
    List<SportEvent> events = new ArrayList<>();

    public SearchPresenter(SwarmRepository swarmRepository, PrivateDataManager privateDataManager) {
        this.swarmRepository = swarmRepository;
        this.privateDataManager = privateDataManager;
    }

    @Override
    public final void detachView(SearchView view) {
        // Emptying the list means the first response after a new attach is diffed against an empty
        // list; the subscription is disposed before the base detach runs.
        events.clear();
        RxDecor.dispose(disposable);
        super.detachView(view);
    }
}
