/*
 * Auto-complete text field that requests suggestions for its own text and shows them in its
 * dropdown. Each constructor installs a suggestions adapter and subscribes to text changes. Typing
 * is debounced, and the latest text goes through QueryTextConsumer to the presenter, which pushes
 * results back through setSuggestions. Detaching from the window tells the presenter to dispose
 * its pending request.
 */
package com.evtetra.sportsbook.widget.dadata;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import com.evtetra.sportsbook.provider.DataSourceProvider;
import com.evtetra.sportsbook.widget.dadata.adapter.DaDataSuggestionsArrayAdapter;
import com.evtetra.sportsbook.widget.dadata.presenter.DaDataPresenter;
import com.evtetra.sportsbook.widget.dadata.presenter.DaDataPresenterImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;
import rx.Scheduler;

public class DaDataAutoCompleteTextView extends AppCompatAutoCompleteTextView implements DaDataView {

    /**
     * Field initialisers run before any constructor body, so the presenter exists by the time
     * setUpSuggestions subscribes.
     */
    DaDataPresenter presenter = new DaDataPresenterImpl(this, DataSourceProvider.provideDaDataSource());

    private DaDataSuggestionsArrayAdapter suggestionsAdapter;

    public DaDataAutoCompleteTextView(Context context) {
        super(context);
        setUpSuggestions();
    }

    public DaDataAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpSuggestions();
    }

    public DaDataAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpSuggestions();
    }

    @Override
    protected void onDetachedFromWindow() {
        presenter.dispatchDetach();
        super.onDetachedFromWindow();
    }

    @Override
    public void setSuggestions(List<String> strings) {
        // The adapter's list is replaced as a whole, and notifyDataSetChanged makes the dropdown
        // redraw with the new items.
        suggestionsAdapter.updateItems(strings);
        suggestionsAdapter.notifyDataSetChanged();
    }

    private void setUpSuggestions() {
        suggestionsAdapter = new DaDataSuggestionsArrayAdapter(getContext());
        setAdapter(suggestionsAdapter);
        // Stream of this view's text changes; each emitted text requests new suggestions.
        Observable<CharSequence> textChangeObservable = RxTextView.textChanges(this);
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        Scheduler scheduler = rx.schedulers.Schedulers.computation();

        // Only text left unchanged for 500 ms is emitted, on the computation scheduler, so quick
        // typing produces a single query.
        textChangeObservable.debounce(500L, milliseconds, scheduler)
                .subscribe(new QueryTextConsumer(this));
    }
}
