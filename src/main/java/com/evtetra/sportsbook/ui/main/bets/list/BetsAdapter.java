/*
 * Shows bets in a RecyclerView, with each expanded bet followed directly by its events. items is
 * the flat list behind the rows: a Bet entry uses view type 0 and BetsHolder, and any other entry
 * uses type 1 and BetEventHolder. expandedBets records which bets are open. setBets reads it to
 * re-add the events under bets that are loaded again, and updateBet toggles it for one bet.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.models.BetEvent;
import com.evtetra.sportsbook.models.BetItem;
import com.evtetra.sportsbook.ui.base.adapter.AbstractPaginationAdapter;
import com.evtetra.sportsbook.ui.main.bets.BetClickListener;
import com.evtetra.sportsbook.ui.main.bets.BetEventHolder;

import java.util.ArrayList;
import java.util.List;

final class BetsAdapter extends AbstractPaginationAdapter<RecyclerView.ViewHolder> {

    protected List<BetItem> items = new ArrayList<>();
    /**
     * Checked with contains and remove, that is by equals; setBets never clears it, so a bet stays
     * expanded across reloads.
     */
    private List<BetItem> expandedBets = new ArrayList<>();

    private BetClickListener clickListener;
    private int totalCount;

    BetsAdapter(BetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0: {
                view = layoutInflater.inflate(R.layout.li_bet, parent, false);
                return new BetsHolder(view);
            }
            case 1: {
                view = layoutInflater.inflate(R.layout.li_bet_event, parent, false);
                return new BetEventHolder(view);
            }
            default:
                throw new IllegalArgumentException("Undefined view type of adapter item");
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (getItemViewType(position) == 1) {
            int itemsSize = items.size();
            int nextPos = position + 1;
            // An event is last when no item follows it or the next item is a bet; with items [bet
            // A, event 1, event 2, bet B], position 2 is last and position 1 is not.
            boolean last = nextPos >= itemsSize || items.get(nextPos) instanceof Bet;
            ((BetEventHolder) holder).bindView((BetEvent) items.get(position), last);
        } else {
            Bet bet = (Bet) items.get(position);
            BetsHolder betsHolder = (BetsHolder) holder;
            betsHolder.clickListener = clickListener;
            betsHolder.bindView(bet, totalCount, expandedBets.contains(bet));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position) instanceof Bet ? 0 : 1;
    }

    public final void setBets(List<Bet> bets, int totalCount, boolean addToEnd) {
        this.totalCount = totalCount;
        // With addToEnd true the list is emptied and replaced; with false the new bets are
        // appended after the current items.
        if (addToEnd) {
            items.clear();
        }
        int oldCountSize = items.size();
        int newCountSize = 0;
        for (Bet bet : bets) {
            items.add(bet);
            newCountSize++;
            if (expandedBets.contains(bet)) {
                items.addAll(bet.getBetEvents());
                newCountSize += bet.getBetEvents().size();
            }
        }

        if (addToEnd) {
            notifyDataSetChanged();
        } else {
            // Example: 20 items are shown and three bets arrive, one of them expanded with two
            // events, so five rows are inserted starting at position 20.
            notifyItemRangeInserted(oldCountSize, newCountSize);
        }
    }

    final void updateBet(Bet bet) {
        int betIndex = items.indexOf(bet);
        if (betIndex >= 0) {
            // Rebinds the bet row for its new expanded state; its index stays valid because events
            // are only inserted or removed after it.
            notifyItemChanged(betIndex);

            int startOffset = betIndex + 1;
            if (expandedBets.contains(bet)) {
                expandedBets.remove(bet);
                // Removes every item equal to one of the bet's events; the range reported starts
                // right after the bet, where the insert branch placed them.
                items.removeAll(bet.getBetEvents());
                notifyItemRangeRemoved(startOffset, bet.getBetEvents().size());
            } else {
                expandedBets.add(bet);
                items.addAll(startOffset, bet.getBetEvents());
                notifyItemRangeInserted(startOffset, bet.getBetEvents().size());
            }
        }
    }
}
