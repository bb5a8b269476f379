/*
 * Outer RecyclerView adapter that lists markets. Each row is a header holder chosen by column
 * count, with an inner outcome adapter. Market names key the expanded and seen sets, and selected
 * outcome ids are copied in from outside. A new market list is applied with DiffUtil once earlier
 * contents exist. Header taps come back through onMarketExpand and onMarketCollapse; outcome taps
 * through onEventClick, which forwards to the shared select listener.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.expandable.ItemView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventMarketAdapter extends RecyclerView.Adapter<EventMarketBaseHolder> implements EventItemHolder.OnItemClickListener, EventMarketBaseHolder.OnHeaderClickListener {

    private List<? super ItemView> items = new ArrayList<>();
    /**
     * Names of markets shown expanded, read at bind time; markets with equal names share one
     * state.
     */
    private final Set<String> expandedMarkets = new HashSet<>();
    /**
     * Entries are only ever added, and expandItem skips any name found here.
     */
    private final Set<String> seenMarkets = new HashSet<>(); //  отметим рынки которые уже просматривались и он не будут обновляться автоматически
    private EventItemAdapter.OnEventSelectListener listener;

    /**
     * Null until setMarketList or setSelectedEventIds runs, and onEventClick dereferences it
     * directly.
     */
    private Set<Long> selectedIds;
    /**
     * Passed to holders only when they are created, so a later value reaches only holders created
     * afterwards.
     */
    private int decimals;

    public EventMarketAdapter(EventItemAdapter.OnEventSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public EventMarketBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_event_market_header, parent, false);

        EventMarketBaseHolder holder;

        // Types 2 and 3 map to the double- and triple-column holders, and every other type uses
        // the linear holder. All three inflate the same header layout.
        switch (viewType) {
            case 2:
                holder = new DoubleColumnMarketHolder(itemView, this, listener, decimals);
                break;
            case 3:
                holder = new TripleColumnMarketHolder(itemView, this, listener, decimals);
                break;
            default:
                holder = new EventMarketLinearHolder(itemView, this, listener, decimals);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int result;
        Market market = (Market) items.get(position);

        // Any column count other than 2 or 3, including 0 or 1, becomes type 1.
        switch (market.getColumnsCount()) {
            case 2:
                result = 2;
                break;
            case 3:
                result = 3;
                break;
            default:
                result = 1;
                break;
        }

        return result;
    }

    public void setMarketList(List<Market> markets, Set<Long> selectedIds, int decimals) {
        this.selectedIds = new HashSet<>(selectedIds);
        this.decimals = decimals;

        // The old contents are snapshotted before replacement so DiffUtil can compare them; a fill
        // into an empty adapter uses a full refresh instead.
        List oldList = new ArrayList<>(items);

        items.clear();
        items.addAll(markets);

        if (oldList.size() > 0) {
            MarketDiffCallback diffCallback = new MarketDiffCallback(oldList, markets);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

            diffResult.dispatchUpdatesTo(this);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(EventMarketBaseHolder holder, int position) {
        Market market = (Market) items.get(position);

        // Expanded state is looked up by market name, not by position.
        holder.bindView(market, expandedMarkets.contains(market.getName()), selectedIds);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Position counts only Market items. For example, 2 targets the third Market, and nothing
     * happens if its name is already seen or the position is past the end.
     */
    public void expandItem(int position) {
        int index = 0;
        for (Object item : items) {
            if (item instanceof Market) {
                Market market = (Market) item;
                if (index == position && !seenMarkets.contains(market.getName())) {
                    onMarketExpand(market);
                    break;
                }
                index++;
            }
        }
    }

    @Override
    public void onEventClick(MarketEvent event) {
        if (selectedIds.contains(event.getId())) {
            listener.onEventUnselected(event);
        } else {
            listener.onEventSelected(event);
        }
    }

    @Override
    public void onMarketExpand(Market market) {

        // Expand and collapse both mark the market seen. A full refresh runs only when the
        // expanded set actually changes.
        if (!seenMarkets.contains(market.getName())) {
            seenMarkets.add(market.getName());
        }

        if (!expandedMarkets.contains(market.getName())) {
            expandedMarkets.add(market.getName());
            notifyDataSetChanged();
        }
    }

    @Override
    public void onMarketCollapse(Market market) {
        if (!seenMarkets.contains(market.getName())) {
            seenMarkets.add(market.getName());
        }

        if (expandedMarkets.contains(market.getName())) {
            expandedMarkets.remove(market.getName());
            notifyDataSetChanged();
        }
    }


    public void setSelectedEventIds(Set<Long> selectedIds) {
        // Copies the incoming set and rebinds every row, so each inner adapter picks up the new
        // selection.
        this.selectedIds = new HashSet<>(selectedIds);
        notifyDataSetChanged();
    }

}
