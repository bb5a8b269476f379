/*
 * Adapter delegate that renders the ViewModelCompetition entries of a SportEventItem list as
 * competition headers, using a LiveGamesHolder inflated from li_competition_header. The click
 * listener and the compact flag are fixed at construction, while the selected set can be swapped
 * later; each bind checks its item against the current set.
 */
package com.evtetra.sportsbook.ui.main.events.delegates;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CompetitionDelegate extends AdapterDelegate<List<SportEventItem>> {

    /**
     * Starts empty. setSelectedCompetitions replaces it with the caller's own set rather than a
     * copy, so later changes to that set show up on the next bind.
     */
    private Set<ViewModelCompetition> selectedCompetitions = new HashSet<>();

    private final LiveGamesHolder.OnCompetitionClickListener listener;
    private final boolean compact;

    public CompetitionDelegate(LiveGamesHolder.OnCompetitionClickListener listener, boolean compact) {
        this.listener = listener;
        this.compact = compact;
    }

    public final void setSelectedCompetitions(Set<ViewModelCompetition> selectedCompetitions) {
        this.selectedCompetitions = selectedCompetitions;
    }

    @Override
    protected final boolean isForViewType(List<SportEventItem> items, int position) {
        // Claims every position that holds a ViewModelCompetition, whatever its contents.
        return items.get(position) instanceof ViewModelCompetition;
    }

    @Override
    protected final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_competition_header, parent, false);
        return new LiveGamesHolder(view, listener);
    }

    @Override
    protected final void onBindViewHolder(List<SportEventItem> items, int position,
                                          RecyclerView.ViewHolder holder, List<Object> payloads) {
        ViewModelCompetition item = (ViewModelCompetition) items.get(position);
        // Selection is decided again on each bind by whether the item is a member of the current
        // set.
        boolean selected = selectedCompetitions.contains(item);

        LiveGamesHolder header = (LiveGamesHolder) holder;
        // The third argument is always true here, and compact is passed through unchanged from the
        // constructor.
        header.bind(item, selected, true, compact);
    }
}
