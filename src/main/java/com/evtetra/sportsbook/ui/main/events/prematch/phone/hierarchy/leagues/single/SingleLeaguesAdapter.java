/*
 * Shows one sport's competitions as a flat RecyclerView list in which competition rows and region
 * header rows are mixed. Each item is a SportEventView, and getItemViewType picks the row kind
 * from the item's runtime class, which then decides which holder onCreateViewHolder builds and how
 * onBindViewHolder binds it. changeDataSet replaces the whole list and lets DiffUtil animate the
 * change. A tap on a competition row goes from the holder to this adapter's onItemClicked and on
 * to the listener given to the constructor.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.prematch.BaseHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.OnSelectAllListener;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchDiffCallback;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesHeader;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesHolder;

import java.util.ArrayList;
import java.util.List;

public class SingleLeaguesAdapter extends RecyclerView.Adapter<BaseHolder>
        implements OnItemClickedListener<ViewModelCompetition>, OnSelectAllListener<ViewModelRegion> {

    /**
     * Outer receiver of competition clicks; holders never see it and only reach it through this
     * adapter.
     */
    protected final OnItemClickedListener<ViewModelCompetition> clickListener;
    /**
     * The adapter's own list, filled only by changeDataSet; a list passed in is copied into it,
     * not kept.
     */
    protected List<SportEventView> sportEvents = new ArrayList<>();

    public SingleLeaguesAdapter(OnItemClickedListener<ViewModelCompetition> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The diff is computed against the old contents before they are cleared, and updates are
     * dispatched only after the new items are in place, because the notified RecyclerView reads
     * the new list. The argument must not be this adapter's own list, since clear() would empty it
     * before addAll.
     */
    public void changeDataSet(List<SportEventView> sportEvents, List<SportEventView> result) {
        PrematchDiffCallback callBack = new PrematchDiffCallback(this.sportEvents, sportEvents);
        DiffUtil.DiffResult diffResult = android.support.v7.util.DiffUtil.calculateDiff(callBack);
        this.sportEvents.clear();
        this.sportEvents.addAll(sportEvents);
        diffResult.dispatchUpdatesTo(SingleLeaguesAdapter.this);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseHolder result = null;
        switch (viewType) {
            // Competition row; the adapter itself is passed as the holder's click listener.
            case 0:
                View leaguesView = inflater.inflate(R.layout.li_leagues_holder, parent, false);
                result = new LeaguesHolder(leaguesView, getType(), this);
                break;
            // Region header; the adapter is passed as its select-all listener.
            case 1:
                View regionsView = inflater.inflate(R.layout.li_leagues_header, parent, false);
                result = new LeaguesHeader(regionsView, this, getType());
                break;
            default:
                throw new IllegalArgumentException("Undefined view type");
        }
        return result;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            LeaguesHolder leaguesHolder = (LeaguesHolder) holder;
            // The cast cannot fail, because type 0 is returned only for ViewModelCompetition
            // items.
            ViewModelCompetition competition = (ViewModelCompetition) sportEvents.get(position);
            leaguesHolder.bindView(competition);
        } else {
            holder.bindView(sportEvents.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return sportEvents.size();
    }

    @Override
    public long getItemId(int position) {
        return sportEvents.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 — лига, 1 — заголовок региона
        SportEventView sportEventView = sportEvents.get(position);
        // For example, a list of [region, competition, competition] yields the types [1, 0, 0].
        return sportEventView instanceof ViewModelCompetition ?
                0 : 1;
    }

    @Override
    public void onItemClicked(int position, ViewModelCompetition item, int id) {
        clickListener.onItemClicked(position, item, id);
    }

    /**
     * Passed to every holder at creation; this class always returns 0 and subclasses may override
     * it.
     */
    protected int getType() {
        return 0;
    }

    /**
     * Both select-all callbacks from headers are ignored here.
     */
    @Override
    public void onSelectAll(ViewModelRegion item, int id) {
    }

    @Override
    public void onDeselectAll(ViewModelRegion item, int id) {
    }

}
