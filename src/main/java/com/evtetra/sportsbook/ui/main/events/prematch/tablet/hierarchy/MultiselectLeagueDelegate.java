/*
 * Adapter delegate for league rows that can allow multiselect. It inflates the league row layout
 * into LeaguesHolder and binds each competition along with whether the selectedCompetitions set
 * inherited from LeaguesDelegate contains it.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.delegates.LeaguesDelegate;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesHolder;

import java.util.List;
import java.util.Set;

public class MultiselectLeagueDelegate extends LeaguesDelegate {

    private final boolean multiselectEnabled;

    public MultiselectLeagueDelegate(OnItemClickedListener<ViewModelCompetition> clickListener,
                                     boolean multiselectEnabled) {
        super(clickListener);
        this.multiselectEnabled = multiselectEnabled;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new LeaguesHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_leagues_holder, parent, false),
                1, clickListener);
    }

    @Override
    protected void onBindViewHolder(List<SportEventItem> sportEventItems, int position,
                                    RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The item at position is cast to ViewModelCompetition, so this delegate must only be
        // asked to bind competition items.
        ViewModelCompetition competition = (ViewModelCompetition) sportEventItems.get(position);
        ((LeaguesHolder) holder).bindView(competition,
                selectedCompetitions.contains(competition),
                1022, multiselectEnabled);
    }

    /**
     * Returns the inherited set itself, not a copy, so callers see and can change the live
     * selection.
     */
    public Set<ViewModelCompetition> getSelectedItems() {
        return selectedCompetitions;
    }
}
