/*
 * Handles a tap on a game row. It ignores the tap when the holder has no valid adapter position;
 * otherwise it flips the row's checked state and passes the clicked view id, the game model and
 * the position to the holder's item listener.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.widget.CheckableLinearLayoutWithCheckbox;

final class EventClickListener implements View.OnClickListener {
    private final PrematchEventHolder holder;
    private final ViewModelGame model;

    EventClickListener(PrematchEventHolder holder, ViewModelGame model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // The position is NO_POSITION while the row is being laid out or removed.
        final int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        ((CheckableLinearLayoutWithCheckbox) holder.itemView).toggle();
        // Runs after the toggle, so the listener sees the row already in its new checked state.
        holder.itemClickListener.onItemClicked(v.getId(), model, position);
    }
}
