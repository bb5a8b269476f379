/*
 * Draws the competition rows of this screen with LeaguesHolder on a transparent background and
 * marks a row selected when the inherited selectedCompetitions set holds it. Taps go to the
 * listener given to the constructor, which in this package is SingleLeagueTabletAdapter; that
 * adapter refreshes the set after each toggle.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import android.graphics.Color;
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

public class SingleLeagueDelegate extends LeaguesDelegate {

    SingleLeagueDelegate(OnItemClickedListener<ViewModelCompetition> clickListener) {
        super(clickListener);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated with attachToRoot false, because RecyclerView adds the holder's view
        // to the parent itself.
        return new LeaguesHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.li_leagues_holder, parent, false), Color.TRANSPARENT, clickListener);
    }

    @Override
    protected void onBindViewHolder(List<SportEventItem> items,
                                    int position,
                                    RecyclerView.ViewHolder holder,
                                    List<Object> payloads) {

        // The cast assumes the item at this position is a ViewModelCompetition.
        ViewModelCompetition competition = (ViewModelCompetition) items.get(position);

        // The lookup uses ViewModelCompetition's equals and hashCode, so a row from a newer data
        // set counts as selected only if those methods match it to the stored one.
        boolean isSelected = selectedCompetitions.contains(competition);

        ((LeaguesHolder) holder).bindView(competition, isSelected, isSelected ? 101 : 100, true);

    }
}
