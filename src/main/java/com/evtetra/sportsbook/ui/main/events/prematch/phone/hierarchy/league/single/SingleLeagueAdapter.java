/*
 * Shows a flat list of league entries in a RecyclerView, drawing each ViewModelGame as a game row
 * (view type 1) and every other SportEventView as a header row (view type 0). Holders get this
 * adapter as their listener, and a tap on a game row is passed on unchanged to the listener given
 * at construction. changeDataSet diffs the current list against a new one, swaps the contents and
 * sends only the changes to the RecyclerView. Select-all and deselect-all callbacks from header
 * holders are accepted but do nothing here.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.prematch.BaseHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.OnSelectAllListener;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchDiffCallback;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.PrematchEventHeaderHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.PrematchEventHolder;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SingleLeagueAdapter extends RecyclerView.Adapter<BaseHolder> implements OnItemClickedListener<ViewModelGame>,
        OnSelectAllListener<ViewModelCompetition> {

    /**
     * Changed in place by changeDataSet; the view type, id and binding of each position are all
     * read from this list.
     */
    protected List<SportEventView> items = new ArrayList<>();
    protected final OnItemClickedListener<ViewModelGame> listener;

    public SingleLeagueAdapter(OnItemClickedListener<ViewModelGame> listener) {
        this.listener = listener;
    }

    @Override
    public BaseHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType only ever comes from getItemViewType, so it is 0 or 1; any other value throws.
        switch (viewType) {
            case 0: {
                View rowView = inflater.inflate(R.layout.li_prematch_event_header, parent, false);
                // getType() is 0 in this class, and a subclass may override it to change what the
                // holders receive.
                return new PrematchEventHeaderHolder(rowView, this, getType());
            }
            case 1: {
                View rowView = inflater.inflate(R.layout.li_prematch_event, parent, false);
                return new PrematchEventHolder(rowView, this, getType(), ViewUtils.isPhone(parent.getContext()));
            }
            default:
                throw new IllegalArgumentException("Wrong type of view");
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Type 1 is returned only for a ViewModelGame, so both casts in this branch hold.
        if (getItemViewType(position) == 1) {
            ((PrematchEventHolder) holder)
                    .bindView((ViewModelGame) items.get(position));
        } else {
            holder.bindView(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void changeDataSet(List<SportEventView> result, Set<Long> selectedIds) {
        // The callback gets a reference to the live items list, so the diff has to be computed
        // before that list is cleared, or old and new would be the same.
        PrematchDiffCallback diffCallback = new PrematchDiffCallback(this.items, result);
        DiffUtil.DiffResult res = DiffUtil.calculateDiff(diffCallback);
        items.clear();
        items.addAll(result);
        // Runs after the contents are replaced, so the insert, remove and change calls match what
        // getItemCount and onBindViewHolder now report.
        res.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof ViewModelGame ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public void onItemClicked(int position, ViewModelGame item, int type) {
        // The arguments are passed through in the order the holder gives them: position, item,
        // type.
        listener.onItemClicked(position, item, type);
    }

    @Override
    public void onSelectAll(ViewModelCompetition item, int placeholder) {

    }

    @Override
    public void onDeselectAll(ViewModelCompetition item, int placeholder) {

    }

    protected int getType() {
        return 0;
    }
}
