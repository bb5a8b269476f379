/*
 * Fetches suggestions from the data source and hands their values to the view. Each query first
 * passes the previous subscription to RxDecor.dispose before starting a new one. dispatchDetach
 * does the same for the current subscription.
 */
package com.evtetra.sportsbook.widget.dadata.presenter;

import com.evtetra.sportsbook.models.http.requests.DaDataRequest;
import com.evtetra.sportsbook.models.http.responses.DaDataResponse;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.DaDataSource;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.widget.dadata.DaDataView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class DaDataPresenterImpl implements DaDataPresenter {

    private final DaDataSource dataSource;
    DaDataView view;
    private Disposable suggestionSubscription;

    public DaDataPresenterImpl(DaDataView view, DaDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    @Override
    public void fetchSuggestions(String query) {
        RxDecor.dispose(suggestionSubscription);
        // Each response's suggestions are flattened, mapped to their values and gathered into one
        // list. Errors go to Logger.e, and the list goes to SuggestionsConsumer.
        suggestionSubscription = dataSource.getSuggestions(new DaDataRequest(query))
                .flatMap(daDataResponse -> Flowable.fromIterable(daDataResponse.getSuggestions()))
                .map(DaDataResponse.Suggestion::getValue)
                .toList()
                .toFlowable()
                .compose(RxDecor::async)
                .subscribe(new SuggestionsConsumer(this), Logger::e);
    }

    @Override
    public void dispatchDetach() {
        RxDecor.dispose(suggestionSubscription);
    }
}
