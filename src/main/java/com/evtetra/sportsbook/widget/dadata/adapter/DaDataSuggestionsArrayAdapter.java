/*
 * List adapter whose items come from its own suggestion list rather than the ArrayAdapter's
 * internal storage, shown with the platform's simple list item layout.
 */
package com.evtetra.sportsbook.widget.dadata.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class DaDataSuggestionsArrayAdapter extends ArrayAdapter<String> {

    private final List<String> suggestions = new ArrayList<>();

    public DaDataSuggestionsArrayAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public String getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    public void updateItems(List<String> suggestions) {
        // The items are cleared and then copied, so the caller's list is not kept. Callers must
        // notify the adapter afterwards.
        this.suggestions.clear();
        this.suggestions.addAll(suggestions);
    }
}
