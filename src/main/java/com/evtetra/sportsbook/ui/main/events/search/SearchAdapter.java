/*
 * RecyclerView adapter for search results: it holds the current game list and query and hands both
 * to each SearchHolder so the matching text can be highlighted, and taps go to the listener given
 * at construction.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.ViewModelGame;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchHolder> {

    private List<ViewModelGame> items = new ArrayList<>();
    private String query = "";
    private SearchHolder.OnSearchItemClickListener listener;


    SearchAdapter(SearchHolder.OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_search, parent, false);
        return new SearchHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        holder.bindView(items.get(position), query);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void changeDataSet(List<ViewModelGame> data, String query) {
        // The given list is kept, not copied, so clear() later empties that same list object.
        items = data;
        this.query = query;
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        query = "";
        notifyDataSetChanged();
    }
}
