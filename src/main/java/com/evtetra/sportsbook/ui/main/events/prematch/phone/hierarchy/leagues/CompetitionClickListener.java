/*
 * Handles a tap on a league row: it toggles the row's checkable layout and then reports the click
 * to the holder's listener.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.widget.CheckableLinearLayoutWithCheckbox;

final class CompetitionClickListener implements View.OnClickListener {
    private final LeaguesHolder holder;
    private final ViewModelCompetition item;

    CompetitionClickListener(LeaguesHolder holder, ViewModelCompetition item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ((CheckableLinearLayoutWithCheckbox) holder.itemView).toggle();
        // The toggle runs before the report. The action code is the clicked view's id, and the
        // position is the holder's current adapter position.
        holder.clickListener.onItemClicked(view.getId(), item, holder.getAdapterPosition());
    }
}
