package com.evtetra.sportsbook.widget.dadata;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import com.c.a.b.b;
import com.evtetra.sportsbook.provider.DataSourceProvider;
import com.evtetra.sportsbook.widget.dadata.adapter.DaDataSuggestionsArrayAdapter;
import com.evtetra.sportsbook.widget.dadata.presenter.DaDataPresenter;
import com.evtetra.sportsbook.widget.dadata.presenter.DaDataPresenterImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.c.a.k;
import rx.c_2;
import rx.f_2;

/**
 * Address autocomplete text field that asks the presenter for suggestions as the user types.
 */
public class DaDataAutoCompleteTextView extends AppCompatAutoCompleteTextView implements DaDataView {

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
        // Disposes the pending request so a result does not reach a detached view.
        presenter.dispatchDetach();
        super.onDetachedFromWindow();
    }

    @Override
    public void setSuggestions(List<String> strings) {
        // notifyDataSetChanged is required because updateItems does not notify the adapter itself.
        suggestionsAdapter.updateItems(strings);
        suggestionsAdapter.notifyDataSetChanged();
    }

    /**
     * Runs from every constructor, so the adapter and the text stream exist before any input
     * arrives.
     */
    private void setUpSuggestions() {
        suggestionsAdapter = new DaDataSuggestionsArrayAdapter(getContext());
        setAdapter(suggestionsAdapter);
        // Stream of this view's text changes; each emitted text requests new suggestions.
        com.c.a.a.a_2.a(this, "view == null");
        c_2 textChangeObservable = c_2.a(new b(this));
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        f_2 scheduler = rx.g.a_2.a();

        // The stream is built through an operator taking a time unit and scheduler. Each emitted
        // text goes to QueryTextConsumer. The subscription handle is not kept.
        textChangeObservable.a(new k(milliseconds, scheduler))
                .a(new QueryTextConsumer(this));
    }
}
