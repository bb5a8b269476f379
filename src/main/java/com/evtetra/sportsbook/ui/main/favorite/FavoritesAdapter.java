/*
 * Feeds a RecyclerView with favorite games and tracks which of them are selected for deletion. The
 * games list and the set of selected ids are package fields that FavoritesController also writes
 * directly, and each bind hands the holder the multiselect flag and whether that game's id is
 * selected. The adapter passes itself to every holder as both click listener, so a tap first
 * updates the selection here, reports to allSelectedListener whether every game is now selected,
 * and then goes on to the controller's listeners. couponEventIds is a single set shared by all
 * holders, so setEventIdsFromCoupon refills it in place instead of replacing it.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.db.favorite.Favorite;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.common.OnItemLongClickListener;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesHolder>
        implements OnItemClickedListener<ViewModelGame>,
        OnItemLongClickListener<ViewModelGame> {
    /**
     * Starts as an immutable empty list; showFavorites in the controller later replaces it with an
     * unmodifiable list, so the adapter only reads it.
     */
    List<ViewModelGame> games = Collections.emptyList();
    Set<Long> selectedIds = new HashSet<>();
    boolean multiselect;
    final OnAllSelectedListener allSelectedListener;

    private int coefficient;

    private final OnItemLongClickListener<ViewModelGame> longClickListener;
    private final GameItemHolder.OnMarketClickListener marketClickListener;
    private Set<Long> couponEventIds = new HashSet<>();

    FavoritesAdapter(OnItemLongClickListener<ViewModelGame> longClickListener,
                     OnAllSelectedListener allSelectedListener,
                     GameItemHolder.OnMarketClickListener marketClickListener, int coefficient) {
        this.longClickListener = longClickListener;
        this.allSelectedListener = allSelectedListener;
        this.marketClickListener = marketClickListener;
        this.coefficient = coefficient;
    }

    @Override
    public FavoritesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_favorite, parent, false);
        // Every holder receives this same couponEventIds instance, which is why
        // setEventIdsFromCoupon clears and refills it rather than assigning a new set.
        return new FavoritesHolder(view, coefficient,
                this, this, marketClickListener, couponEventIds);
    }

    @Override
    public void onBindViewHolder(FavoritesHolder holder, int position) {
        ViewModelGame game = games.get(position);
        holder.bindView(game, multiselect, selectedIds.contains(game.getId()));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Builds a Favorite with second value 0L for each selected game, in list order; selected ids
     * that match no current game are skipped, so the result can be smaller than selectedIds.
     */
    final List<Favorite> collectSelectedFavorites() {
        List<Favorite> favorites = new ArrayList<>();
        for (ViewModelGame game : games) {
            if (selectedIds.contains(game.getId())) {
                favorites.add(new Favorite(game.getId(), 0L));
            }
        }
        return favorites;
    }

    public boolean isMultiselect() {
        return multiselect;
    }

    public void setMultiselect(boolean multiselect) {
        this.multiselect = multiselect;
        notifyDataSetChanged();
    }

    final void clearSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(int pos, ViewModelGame item, int position) {
        // Removing an id can never leave every game selected, so false is reported without a
        // check, while adding may complete the set: with 3 games and 2 selected, clicking the
        // third reports true. onEventClick runs on every click, and the controller ignores it
        // while multiselect is active.
        if (selectedIds.contains(item.getId())) {
            selectedIds.remove(item.getId());
            allSelectedListener.onAllSelected(false);
        } else {
            selectedIds.add(item.getId());
            allSelectedListener.onAllSelected(isAllSelected());
        }

        marketClickListener.onEventClick(item);
        notifyItemChanged(position);
    }

    @Override
    public void onItemLongClicked(ViewModelGame item, int position) {
        // A long click only adds the id and never removes it; the controller's long-click handler
        // then either starts multiselect or clears the whole selection.
        if (!selectedIds.contains(item.getId())) {
            selectedIds.add(item.getId());
            allSelectedListener.onAllSelected(isAllSelected());
        }
        longClickListener.onItemLongClicked(item, position);
        notifyItemChanged(position);
    }

    /**
     * Counts only selected ids that still match a game, against the number of games; with no games
     * and nothing selected this is 0 == 0, so it returns true.
     */
    private boolean isAllSelected() {
        return collectSelectedFavorites().size() == games.size();
    }

    public void setEventIdsFromCoupon(Set<Long> eventIds) {
        couponEventIds.clear();
        couponEventIds.addAll(eventIds);
        notifyDataSetChanged();
    }

    public interface OnAllSelectedListener {
        void onAllSelected(boolean allSelected);
    }
}
