/*
 * Click handler for a competition header. It asks the holder's listener to collapse the
 * competition if it was bound as expanded, and to expand it otherwise. The expanded flag is fixed
 * at construction, so the holder must bind again to give the header its new state.
 */
package com.evtetra.sportsbook.ui.main.events.games.live;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelCompetition;

final class CompetitionToggleClickListener implements View.OnClickListener {
    private final LiveGamesHolder holder;
    private final boolean expanded;
    private final ViewModelCompetition competition;

    @Override
    public final void onClick(View view) {
        if (expanded) {
            holder.clickListener.onCompetitionCollapse(competition);
        } else {
            holder.clickListener.onCompetitionExpand(competition);
        }
    }

    CompetitionToggleClickListener(LiveGamesHolder holder, boolean expanded, ViewModelCompetition competition) {
        this.holder = holder;
        this.expanded = expanded;
        this.competition = competition;
    }
}
